/*
 * Shows the client registration form and hands its input to the injected presenter. A tap on the
 * register button copies the nine text fields and the checkbox into a Register. The presenter
 * validates it, styles each field through the setters here and sends it only when it is valid.
 * Success ends in an info dialog whose result comes back through onActivityResult to the
 * presenter. Injection happens in onCreate, and the presenter is released in onDestroy.
 */
package ru.jalsatro.candy.ui.fragments.register;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import javax.inject.Inject;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.core.di.register.RegisterModule;
import ru.jalsatro.candy.core.errorHandlers.Resolution;
import ru.jalsatro.candy.entities.Register;
import ru.jalsatro.candy.ui.App;
import ru.jalsatro.candy.ui.infrastructures.base.FragmentWithToolbar;

public class RegisterFragment extends FragmentWithToolbar implements View.OnClickListener, IRegisterContract.View {

    /**
     * Tag and request code passed to the base showAuthDialog overload for the success dialog.
     */
    private static final String Info_Dialog = "ru.jalsatro.candy.ui.fragments.register.info";
    private static final int REQUEST_INFO_DIALOG = 0;
    // Список полей
    private EditText mRegisterEmail;
    private EditText mRegisterName;
    private EditText mRegisterLastName;
    private EditText mRegisterMiddleName;
    private EditText mRegisterStudioName;
    private EditText mRegisterStudioAddress;
    private EditText mRegisterTelNumber;
    private EditText mRegisterCode;
    private EditText mRegisterPass;
    private CheckBox mRegisterCheckAff;
    private TextView mRegisterTxtAff;

    /**
     * Rebuilt from the inputs on every register tap, so it always reflects the current field
     * contents.
     */
    private Register model;

    @Inject
    IRegisterContract.Presenter mRegisterPresenter;
    @Inject
    Resolution mResolution;

    // Создаем фрагмент
    public static RegisterFragment newInstance() {
        return new RegisterFragment();
    }

    @Override
    public void onDestroy() {
        // The presenter is released first and then dropped, so a second call finds null and skips
        // the release.
        if (mRegisterPresenter != null) mRegisterPresenter.onDestroy();
        mRegisterPresenter = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Puts the cursor in the last-name field and asks for the keyboard. SHOW_IMPLICIT marks
        // the request as not made directly by the user, so the system may decline it.
        mRegisterLastName.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mRegisterLastName, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds a subcomponent with a RegisterModule that holds this fragment, then fills
        // mRegisterPresenter and mResolution. Both must be set before any click or callback uses
        // them.
        App.get(getContext())
                .applicationComponent()
                .plus(new RegisterModule(this))
                .inject(this);
    }

    //region Работа с Menu
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home button pops this fragment off the back stack. Returning true
            // stops further handling of the item.
            case android.R.id.home:
                getFragmentManager().popBackStack();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    //endregion

    @Override
    protected int getToolbarId() {
        return R.layout.toolbar_gray;
    }

    @Override
    protected int getFragmentName() {
        return R.layout.register_fragment;
    }

    @Override
    protected void InitControls() {

        // Биндим поля
        mRegisterLastName = currentView.findViewById(R.id.register_last_name);
        mRegisterName = currentView.findViewById(R.id.register_name);
        mRegisterMiddleName = currentView.findViewById(R.id.register_middle_name);
        mRegisterStudioName = currentView.findViewById(R.id.register_studio_name);
        mRegisterStudioAddress = currentView.findViewById(R.id.register_studio_address);
        mRegisterEmail = currentView.findViewById(R.id.register_email);
        mRegisterTelNumber = currentView.findViewById(R.id.register_tel);
        mRegisterCode = currentView.findViewById(R.id.register_code);
        mRegisterPass = currentView.findViewById(R.id.register_pass);
        mRegisterCheckAff = currentView.findViewById(R.id.checkBoxAff);
        mRegisterTxtAff = currentView.findViewById(R.id.textAff);
        // Taps on the label text also go through onClick, where they flip the checkbox.
        mRegisterTxtAff.setOnClickListener(this);

        Button RegisterButton = currentView.findViewById(R.id.register_button);
        RegisterButton.setOnClickListener(this);

    }

    //обработчики событий
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.register_button:
                // Argument order must match Register's constructor: last name, name, middle name,
                // studio name, studio address, email, phone, code, password, then the checkbox
                // state.
                model = new Register(
                        mRegisterLastName.getText().toString(),
                        mRegisterName.getText().toString(),
                        mRegisterMiddleName.getText().toString(),
                        mRegisterStudioName.getText().toString(),
                        mRegisterStudioAddress.getText().toString(),
                        mRegisterEmail.getText().toString(),
                        mRegisterTelNumber.getText().toString(),
                        mRegisterCode.getText().toString(),
                        mRegisterPass.getText().toString(),
                        mRegisterCheckAff.isChecked()
                );
                //если введенное успешно отправляем на сервер
                if (mRegisterPresenter.validate(model)){
                    // By this point validate has styled every field and shown any message; the
                    // registration request is sent only on true.
                    mRegisterPresenter.registerClient(model);
                }
                break;
            case R.id.textAff:
                // Flips the checkbox so that a tap on the label behaves like a tap on the box.
                mRegisterCheckAff.setChecked(!mRegisterCheckAff.isChecked());
                break;
        }
    }

    @Override
    public void setPresenter(IRegisterContract.Presenter presenter) {
        // Replaces whatever presenter injection put in this field.
        this.mRegisterPresenter = presenter;
    }

    @Override
    public void setEmailStyleValidate(boolean isValidate) {
        setBackgroundEditText(mRegisterEmail, isValidate);
    }

    @Override
    public void setNameStyleValidate(boolean isValidate) {
        setBackgroundEditText(mRegisterName, isValidate);
    }

    @Override
    public void setLastNameStyleValidate(boolean isValidate) {
        setBackgroundEditText(mRegisterLastName, isValidate);
    }

    @Override
    public void setMiddleNameStyleValidate(boolean isValidate) {
        setBackgroundEditText(mRegisterMiddleName, isValidate);
    }

    @Override
    public void setStudioNameStyleValidate(boolean isValidate) {
        setBackgroundEditText(mRegisterStudioName, isValidate);
    }

    @Override
    public void setStudioAddressStyleValidate(boolean isValidate) {
        setBackgroundEditText(mRegisterStudioAddress, isValidate);
    }

    @Override
    public void setTelNumberStyleValidate(boolean isValidate) {
        setBackgroundEditText(mRegisterTelNumber, isValidate);
    }

    @Override
    public void setCodeStyleValidate(boolean isValidate) {
        setBackgroundEditText(mRegisterCode, isValidate);
    }

    @Override
    public void setPassStyleValidate(boolean isValidate) {
        setBackgroundEditText(mRegisterPass, isValidate);
    }

    @Override
    public void setRegisterCheckAff(boolean isValidate) {
        // From Lollipop on, the theme-aware getDrawable resolves theme attributes in the selector,
        // while older versions take the resource id. In both branches true selects the normal
        // selector and false the error one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mRegisterCheckAff.setButtonDrawable(getResources().getDrawable(isValidate
                    ? R.drawable.checkbox_selector
                    : R.drawable.checkbox_selector_error, getActivity().getTheme()));
        } else {
            mRegisterCheckAff.setButtonDrawable(isValidate
                    ? R.drawable.checkbox_selector
                    : R.drawable.checkbox_selector_error);
        }

    }

    @Override
    public void closeFragment() {
    }

    @Override
    public void showError(String error) {
        // A long snackbar anchored to the fragment's root view.
        Snackbar snackbar = Snackbar.make(currentView, error, Snackbar.LENGTH_LONG);
        View view = snackbar.getView();
        // snackbar_text is the support design library's text view inside the snackbar. It is
        // centred and given the error icon at its start, spaced by margin_small.
        TextView txtv = view.findViewById(R.id.snackbar_text);
        txtv.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        txtv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.error, 0, 0, 0);
        txtv.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.margin_small));
        snackbar.show();
    }

    @Override
    public void showAuthDialog() {
        // The success text is shown in the dialog, and the dialog's result returns through
        // onActivityResult.
        showAuthDialog(REQUEST_INFO_DIALOG, Info_Dialog, getResources().getString(R.string.register_success));
    }

    @Override
    public Resolution getResolution() {
        // Handed to the presenter's ResolvedObserver when it sends the registration.
        return mResolution;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result but RESULT_CANCELED moves on to navigation or login. A cancelled dialog leaves
        // the user on this form.
        if (resultCode != Activity.RESULT_CANCELED) {
            // requestCode and data are not read here.
            mRegisterPresenter.isViewNavigationOrLogin();
        }
    }

    //методы:
    private void setBackgroundEditText(EditText et, boolean isValidate) {
        // Uses the same API split as setRegisterCheckAff: the border drawable for a valid field
        // and border_error otherwise.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            et.setBackground(getResources().getDrawable(isValidate
                    ? R.drawable.border
                    : R.drawable.border_error, getActivity().getTheme()));
        } else {
            et.setBackgroundResource(isValidate
                    ? R.drawable.border
                    : R.drawable.border_error);
        }
        // Only an invalid field takes the focus, so after RegisterPresenter.validate it rests on
        // the last invalid field.
        if (!isValidate)
            et.requestFocus();
    }

}
