package ru.jalsatro.candy.ui.fragments.auth;

import android.content.Intent;

import ru.jalsatro.candy.ui.infrastructures.base.mvp.BasePresenter;
import ru.jalsatro.candy.ui.infrastructures.base.mvp.BaseView;

/**
 * Предоставляет все методы работы с логонами в системе
 */
public interface IAuthContract {
    /**
     * The fragment calls validate before authorize and authorizes only when it returns true.
     * validate also updates the view's field styles and errors.
     */
    interface Presenter extends BasePresenter {

        boolean validate(String email, String password);

        void authorize(String email, String password);

        boolean isAuthorize();

        /**
         * Called by the fragment after an activity result that was not cancelled.
         */
        @Override
        void isViewNavigationOrLogin();

        void openLinkForUpdatePassword();
    }

    interface View extends BaseView<Presenter> {

        /**
         * true sets the normal border, false the error border.
         */
        void setEmailStyleValidate(boolean b);

        void setPasswordStyleValidate(boolean b);

        /**
         * Показать диалог, что пользователь успешно авторизовался
         */
        void showAuthDialog();

        /**
         * <p>Выводи сообщение об ошибке</p>
         * message сообщение об ошибке
         */
        void showError(String message);

        /**
         * The fragment starts the given intent as an activity.
         */
        void showIntent(Intent intent);

        void showMain();

        void showNavigation();
    }
}
