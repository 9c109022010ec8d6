/*
 * Gives an activity a full-screen background: after the base onCreate, the drawable back is
 * decoded, scaled to the display size and set on the iv_background image view.
 */
package ru.jalsatro.candy.ui.infrastructures.base;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.widget.ImageView;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.core.presentation.CoreActivity;

public abstract class CoreActivityWithBackground extends CoreActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the base creation work comes first; findViewById finds
        // iv_background only once a layout holding it is in place.
        setBackgroundImage();
    }

    protected void setBackgroundImage() {
        ImageView imageView = (ImageView) findViewById(R.id.iv_background);

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // The bitmap is stretched to exactly the display width and height with filtering, ignoring
        // its own aspect ratio; on a 1080x1920 display the result is 1080x1920 whatever the
        // drawable's size.
        imageView.setImageBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),
                                                                                        R.drawable.back),
                size.x, size.y, true));
    }

    @Override
    protected int getLayoutResId() {
        // Subclasses that keep this default get login_activity, which setBackgroundImage expects
        // to hold iv_background.
        return R.layout.login_activity;
    }
}
