/*
 * Couples the registration screen to its presenter. The presenter checks a Register and calls one
 * style setter per input, passing true for the normal look or false for the error look. It can
 * also show an error text and, on success, ask the view for the auth dialog.
 * isViewNavigationOrLogin is redeclared from BasePresenter for the step after that dialog.
 */
package ru.jalsatro.candy.ui.fragments.register;

import ru.jalsatro.candy.entities.Register;
import ru.jalsatro.candy.ui.infrastructures.base.mvp.BasePresenter;
import ru.jalsatro.candy.ui.infrastructures.base.mvp.BaseView;

public interface IRegisterContract {
    interface View extends BaseView<Presenter> {
        void setEmailStyleValidate(boolean isValidate);
        void setNameStyleValidate(boolean isValidate);
        void setLastNameStyleValidate(boolean isValidate);
        void setMiddleNameStyleValidate(boolean isValidate);
        void setStudioNameStyleValidate(boolean isValidate);
        void setStudioAddressStyleValidate(boolean isValidate);
        void setTelNumberStyleValidate(boolean isValidate);
        void setCodeStyleValidate(boolean isValidate);
        void setPassStyleValidate(boolean isValidate);
        void setRegisterCheckAff(boolean isValidate);
        void closeFragment();
        void showError(String error);
        void showAuthDialog();
    }

    interface Presenter extends BasePresenter {
        @Override
        void isViewNavigationOrLogin();
        boolean validate(Register register);
        void registerClient(Register register);
    }
}
