/*
 * A blurred information dialog that shows a header and body text from its arguments, with a single
 * OK button. The user cannot close it with Back or by tapping outside, only with OK. OK reports
 * RESULT_OK to the target fragment when one is set. Every dismissal notifies the host context if
 * it implements IInfoListener. The overridden show adds the fragment without a tag and tolerates
 * state loss.
 */
package ru.jalsatro.candy.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.logic.listeners.IInfoListener;
import ru.jalsatro.candy.ui.infrastructures.base.blur.BlurDialogDragment;

public class InfoDialog extends BlurDialogDragment {
    private static final String InfoDialog_Header = "header";
    private static final String InfoDialog_Text = "text";

    /**
     * Stays null when the host does not implement IInfoListener; onDismiss then skips the
     * notification.
     */
    private IInfoListener mInfoListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof IInfoListener) {
            mInfoListener = (IInfoListener) context;
        }
    }

    /**
     * The texts go into fragment arguments, which the framework restores when the dialog is
     * recreated, so onCreateDialog reads them from there.
     */
    public static InfoDialog newInstance(String header, String text) {
        Bundle args = new Bundle();
        args.putString(InfoDialog_Header, header);
        args.putString(InfoDialog_Text, text);

        InfoDialog fragment = new InfoDialog();
        fragment.setArguments(args);

        return fragment;
    }

    private void sendResult(int resultCode) {
        // The dialog may be shown without a target fragment
        if (getTargetFragment() == null) {
            return;
        }
        // The empty Intent carries no data; only the request code and the result code matter to
        // the receiver.
        Intent intent = new Intent();
        getTargetFragment().onActivityResult(getTargetRequestCode(), resultCode, intent);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String dialogheader = getArguments().getString(InfoDialog_Header);
        String dialogtext = getArguments().getString(InfoDialog_Text);

        // Inflated with a null root because AlertDialog attaches the view itself through setView.
        View v = LayoutInflater.from(getActivity())
                .inflate(R.layout.dialog_info, null);

        TextView header = (TextView) v.findViewById(R.id.text_header);
        TextView text = (TextView) v.findViewById(R.id.text_body);

        header.setText(dialogheader);
        text.setText(dialogtext);

        // setCancelable(false) blocks Back, and setCanceledOnTouchOutside below blocks outside
        // taps, so OK is the only way to close.
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.dialogAlertTheme)
                .setView(v)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                sendResult(Activity.RESULT_OK);
                            }
                        })
                .create();

        alertDialog.setCanceledOnTouchOutside(false);
        // Styling is applied on show because AlertDialog creates its buttons only when it is
        // shown, so getButton would return null earlier.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                Button b = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                // getDrawable with a Theme argument exists only from API 21 (LOLLIPOP); older
                // devices use setBackgroundResource instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    b.setBackground(getResources().getDrawable(R.drawable.button_blue, getActivity().getTheme()));
                } else {
                    b.setBackgroundResource(R.drawable.button_blue);
                }
                b.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.white));

                // A weight of 1 with MATCH_PARENT and zero margins stretches the single button
                // across its row.
                LinearLayout.LayoutParams paramsPositive = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        1.0f
                );
                paramsPositive.setMargins(0, 0, 0, 0);
                b.setLayoutParams(paramsPositive);

                b.invalidate();
            }
        });

        return alertDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Notifies the listener on every dismissal, whether or not OK reached a target fragment.
        super.onDismiss(dialog);
        if (mInfoListener != null) mInfoListener.dialogClose();
    }

    /**
     * The tag argument is ignored and the fragment is added with a null tag, so findFragmentByTag
     * cannot locate it. commitAllowingStateLoss avoids an exception when the dialog is shown after
     * state is saved, but the add may then be lost if the host is restored.
     */
    @Override
    public void show(FragmentManager manager, @Nullable String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, null);
        ft.commitAllowingStateLoss();
    }

}
