package ru.jalsatro.candy.core.helpers;

import android.content.Context;
import android.support.v4.content.ContextCompat;

public class BaseHelpers {

    /**
     * The colour of a colour resource, e.g. R.color.colorText.
     */
    public static int initColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}
