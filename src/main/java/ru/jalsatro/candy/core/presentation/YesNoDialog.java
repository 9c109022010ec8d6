package ru.jalsatro.candy.core.presentation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import ru.jalsatro.candy.R;

/**
 * A question with a yes and a no button, from the arguments header, okText and cancelText. Yes
 * calls sendResult(RESULT_OK); no only closes the dialog.
 */
public class YesNoDialog extends DialogFragment {

    protected void sendResult(int resultCode) {
        if (getTargetFragment() == null) {
            return;
        }
        getTargetFragment().onActivityResult(getTargetRequestCode(), resultCode, new Intent());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        return new AlertDialog.Builder(getActivity(), R.style.dialogAlertTheme)
                .setMessage(args.getString("header"))
                .setPositiveButton(args.getString("okText"), (dialog, which) -> sendResult(Activity.RESULT_OK))
                .setNegativeButton(args.getString("cancelText"), null)
                .create();
    }
}
