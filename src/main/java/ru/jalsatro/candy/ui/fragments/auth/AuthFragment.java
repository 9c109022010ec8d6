/*
 * Sign-in screen that collects an email and password, hands them to an injected presenter, and
 * shows whatever the presenter reports back. A tap on the sign-in button first goes through the
 * presenter's validate, which colours each field and may show a snackbar. Only if that passes does
 * it go on to authorize. The presenter then calls back into showAuthDialog, showError or
 * showIntent. The presenter and error resolution are injected in onCreate through a component
 * built with this fragment as the view, and the controls are looked up in InitControls from the
 * base class's currentView.
 */
package ru.jalsatro.candy.ui.fragments.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import javax.inject.Inject;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.core.di.user.AuthModule;
import ru.jalsatro.candy.core.errorHandlers.Resolution;
import ru.jalsatro.candy.ui.App;
import ru.jalsatro.candy.ui.infrastructures.base.FragmentWithToolbar;

public class AuthFragment extends FragmentWithToolbar implements IAuthContract.View, View.OnClickListener {

    /**
     * Tag and request code handed to the base class's showAuthDialog when sign-in succeeds.
     */
    private static final String Info_Dialog = "ru.jalsatro.candy.ui.fragments.Auth.info";
    private static final int REQUEST_INFO_DIALOG = 0;


    private TextView authText;
    private EditText emailEditText;
    private EditText passwordeditText;
    private TextView lostPassText;
    /**
     * Copied from the fragment arguments in onCreate.
     */
    private boolean mIsShowSignActivity;

    @Inject
    IAuthContract.Presenter mAuthPresenter;

    @Inject
    Resolution mResolution;

    /**
     * Creates the fragment with the sign-activity flag stored in its arguments, so the flag
     * survives the fragment being recreated by the system.
     */
    public static AuthFragment newInstance(boolean isShowSignActivity) {
        AuthFragment fragment = new AuthFragment();
        Bundle args = new Bundle();
        // This key must match the one read back in onCreate.
        args.putBoolean("_IsShowSignActivity", isShowSignActivity);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the auth subcomponent with this fragment as the view, then fills mAuthPresenter
        // and mResolution through AuthFragment_MembersInjector.
        App.get(getContext()).applicationComponent()
                .plus(new AuthModule(this))
                .inject(this);

        // Keeps this instance, and with it the injected presenter, across configuration changes
        // such as rotation.
        setRetainInstance(true);
        // Expects the fragment to have been built by newInstance; if it was not, getArguments
        // gives no bundle to read from.
        mIsShowSignActivity = getArguments().getBoolean("_IsShowSignActivity");
    }

    @Override
    protected void InitControls() {

        authText = currentView.findViewById(R.id.auth_text);
        emailEditText = currentView.findViewById(R.id.email_edit_text);
        passwordeditText = currentView.findViewById(R.id.password_edit_text);
        Button authButton = currentView.findViewById(R.id.sign_in_button);
        lostPassText = currentView.findViewById(R.id.lost_pass_text);


        authButton.setOnClickListener(this);
        lostPassText.setOnClickListener(this);
        //Только для ускорения тестирования разработчика
        if (App.isDevMode()) {
            emailEditText.setText("tester@app.example");
            passwordeditText.setText("PASSWORD_PLACEHOLDER");
        }

        // Returning false leaves the keyboard action unconsumed, so the system's default handling
        // (such as moving to the next field) still runs.
        emailEditText.setOnEditorActionListener((v, actionId, event) -> {

                return false;
               });

        passwordeditText.setOnEditorActionListener((v, actionId, event) -> {
            return false;
        });

    }

    @Override
    public void onDestroy() {
        // The presenter is torn down and dropped so the retained fragment keeps no reference to it
        // after destruction.
        if (mAuthPresenter != null)
            mAuthPresenter.onDestroy();

        mAuthPresenter = null;
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Focuses the email field and asks the keyboard to open; SHOW_IMPLICIT is only a request,
        // which the system may ignore.
        emailEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(emailEditText, InputMethodManager.SHOW_IMPLICIT);

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.sign_in_button: {
                autorizeUser();
                break;
            }
            // Last case, so no break is needed; the presenter builds the reset link and passes it
            // back through showIntent.
            case R.id.lost_pass_text: {
                mAuthPresenter.openLinkForUpdatePassword();
            }
        }
    }

    private void autorizeUser() {
        // validate also colours both fields and shows the error snackbar, so this method only has
        // to decide whether to continue.
        boolean validate = mAuthPresenter.validate(emailEditText.getText().toString(), passwordeditText.getText().toString());
        if (validate)
            mAuthPresenter.authorize(emailEditText.getText().toString(), passwordeditText.getText().toString());
    }


    @Override
    public void showAuthDialog() {
        showAuthDialog(REQUEST_INFO_DIALOG, Info_Dialog, getResources().getString(R.string.sign_success));
    }

    @Override
    public void showIntent(Intent it) {
        startActivity(it);
    }

    private void setBackgroundEditText(View editText, boolean validate) {
        // The drawable overload that takes a theme exists from API 21; older devices use
        // setBackgroundResource. A true flag gives the normal border and a false one gives the
        // error border.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            editText.setBackground(getResources().getDrawable(validate ? R.drawable.border : R.drawable.border_error, getActivity().getTheme()));
        else
            editText.setBackgroundResource(validate ? R.drawable.border : R.drawable.border_error);
    }

    @Override
    public void setPresenter(IAuthContract.Presenter presenter) {
        this.mAuthPresenter = presenter;
    }

    @Override
    public Resolution getResolution() {
        return mResolution;
    }

    @Override
    public void setEmailStyleValidate(boolean validate) {
        setBackgroundEditText(emailEditText, validate);
    }

    @Override
    public void setPasswordStyleValidate(boolean validate) {
        setBackgroundEditText(passwordeditText, validate);
    }

    @Override
    public void showError(String errorMessage) {

        // Long snackbar with its text centred and the error icon drawn to the left of the message,
        // spaced by margin_small.
        Snackbar snackbar = Snackbar.make(currentView, errorMessage, Snackbar.LENGTH_LONG);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setGravity(Gravity.CENTER);
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.error, 0,0,0);
        textView.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.margin_small));
        snackbar.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked, so any result other than cancelled sends the presenter on to
        // navigation or login.
        if(resultCode != Activity.RESULT_CANCELED) {
            mAuthPresenter.isViewNavigationOrLogin();
        }
    }

    @Override
    protected int getFragmentName() {
        return R.layout.authority_fragment;
    }

    @Override
    protected int getToolbarId() {
        return R.layout.toolbar_gray;
    }
}
