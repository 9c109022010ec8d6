/*
 * A yes/no dialog that asks the user to confirm logging out. Its header and button texts come from
 * string resources and are stored in its arguments. Its result is routed to the host's Logout
 * through IAuthListener.
 */
package ru.jalsatro.candy.ui.dialogs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.core.presentation.YesNoDialog;
import ru.jalsatro.candy.logic.listeners.IAuthListener;

public class LogoutDialog extends YesNoDialog {

    private IAuthListener mIAuthListener;

    public static LogoutDialog newInstance(Activity activity) {
        String dialogheader = activity.getResources().getString(R.string.log_out_info_text);
        String okText = activity.getResources().getString(R.string.log_out_ok_text);
        String cancelText = activity.getResources().getString(R.string.log_out_cancel_text);

        Bundle args = new Bundle();
        // Texts are stored under the keys header, okText and cancelText.
        args.putString("header", dialogheader);
        args.putString("okText", okText);
        args.putString("cancelText", cancelText);

        LogoutDialog fragment = new LogoutDialog();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void sendResult(int resultCode) {
        mIAuthListener.Logout();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Unchecked cast: a host that does not implement IAuthListener throws ClassCastException
        // here.
        mIAuthListener = (IAuthListener) context;
    }
}
