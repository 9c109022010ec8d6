package ru.jalsatro.candy.ui.infrastructures.base.blur;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;

/**
 * Base of the app's dialogs: shown as a dialog, it lays a blurred screenshot of the activity
 * behind itself (BlurEngine); added to a container, it is an ordinary embedded fragment.
 */
public class BlurDialogDragment extends DialogFragment {
    private BlurEngine mBlurEngine;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (mBlurEngine == null) {
            mBlurEngine = new BlurEngine(getActivity());
        } else {
            mBlurEngine.onAttach(getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getShowsDialog()) {
            mBlurEngine.onResume(false);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        mBlurEngine.onRemove();
    }

    @Override
    public void onDestroy() {
        mBlurEngine.onDestroy();
        super.onDestroy();
    }
}
