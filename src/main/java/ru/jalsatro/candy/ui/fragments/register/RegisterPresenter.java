/*
 * Checks a registration form and sends it to the auth service. validate marks every field on the
 * view and picks one error message, and the fragment calls registerClient only after validate
 * returns true. registerClient shows a loader and subscribes to IAuthService.registerClient on a
 * background thread, handling the outcome on the main thread. A success opens the auth dialog,
 * while a failure highlights the matching field and shows the message.
 */
package ru.jalsatro.candy.ui.fragments.register;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.constants.enums.Result;
import ru.jalsatro.candy.core.helpers.OperationResult;
import ru.jalsatro.candy.core.rxHelpers.ResolvedObserver;
import ru.jalsatro.candy.entities.Register;
import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.ui.infrastructures.base.mvp.BasePresenterImp;

public class RegisterPresenter extends BasePresenterImp<IRegisterContract.View> implements IRegisterContract.Presenter {

    @Inject
    public RegisterPresenter(IRegisterContract.View mView, IAuthService mAuthService) {
        super(mView, mAuthService);
    }

    @Override
    public boolean validate(Register register) {
        boolean result = true;
        String errorMessage = mView.getContext().getString(R.string.fieldsIsInvalid); //общее сообщение об ошибке

        // Runs Register's own checks before any isValid below is read.
        register.validate();

        // All ten setters run on every call, so a field corrected since the last attempt returns
        // to the normal style.
        mView.setNameStyleValidate(register.getName().isValid());
        mView.setLastNameStyleValidate(register.getLastName().isValid());
        mView.setMiddleNameStyleValidate(register.getMiddleName().isValid());
        mView.setStudioNameStyleValidate(register.getStudioName().isValid());
        mView.setStudioAddressStyleValidate(register.getStudioAddress().isValid());
        mView.setEmailStyleValidate(register.getEmail().isValid());
        mView.setTelNumberStyleValidate(register.getTelNumber().isValid());
        mView.setCodeStyleValidate(register.getCode().isValid());
        mView.setPassStyleValidate(register.getPass().isValid());
        mView.setRegisterCheckAff(register.getCheckAff().isValid());

        // Name, last name, middle name, studio name, studio address and phone have no message of
        // their own, so their failure keeps the general message.
        if (!register.getName().isValid()) {result = false;}
        if (!register.getLastName().isValid()) {result = false;}
        if (!register.getMiddleName().isValid()) {result = false;}
        if (!register.getStudioName().isValid()) {result = false;}
        if (!register.getStudioAddress().isValid()) {result = false;}
        if (!register.getEmail().isValid()) {
            // A specific message is taken only if no earlier check has failed. For example, with
            // only email and password invalid the message is emailIsInvalid, but with name and
            // email invalid it stays fieldsIsInvalid, since result is already false at the email
            // check.
            if (result == true) { //это первая ошибка
                result = false; //делаем false, чтобы показать нужное/первое сообщение
                errorMessage = mView.getContext().getString(R.string.emailIsInvalid);
            }
        }
        if (!register.getTelNumber().isValid()) {result = false;}
        if (!register.getCode().isValid()) {
            if (result == true) { //это первая ошибка
                result = false; //делаем false, чтобы показать нужное/первое сообщение
                errorMessage = mView.getContext().getString(R.string.codeIsInvalid);
            }
        }
        if (!register.getPass().isValid()) {
            if (result == true) { //это первая ошибка
                result = false; //делаем false, чтобы показать нужное/первое сообщение
                errorMessage = mView.getContext().getString(R.string.passwordIsInvalid);
            }
        }
        if (!register.getCheckAff().isValid()) {
            if (result == true) { //это первая ошибка
                result = false; //делаем false, чтобы показать нужное/первое сообщение
                errorMessage = mView.getContext().getString(R.string.afertIsInvalid);
            }
        }
        // At most one message is shown per call, and only on failure.
        if (!result) {
            mView.showError(errorMessage);
        }
        return result;
    }

    @Override
    public void registerClient(Register register) {
        mView.viewLoader();
        // The first lambda receives each OperationResult, success or failure alike. The second
        // lambda only hides the loader.
        ResolvedObserver<OperationResult> observer = new ResolvedObserver<>(mView.getResolution(), result -> {
            mView.hideLoader();
            if (result.getResult() == Result.Success) {
                mView.showAuthDialog(); //пришло подтверждение об успешной регистраци
            } else {
                //подсветка поля с ошибкой:
                if (result.getError() == R.string.codeIsInvalid) {
                    mView.setCodeStyleValidate(false);
                } else if (result.getError() == R.string.emailIsAlrady) {
                    mView.setEmailStyleValidate(false);
                }
                mView.showError(mView.getContext().getString(result.getError()));
            }
        }, e->mView.hideLoader());
        // Kept in mCompositeDisposable together with the presenter's other subscriptions.
        mCompositeDisposable.add(observer);
        // subscribeOn runs the request on RxJava's single shared background thread, and observeOn
        // delivers results to the main thread, where the view is touched. doOnError sits after
        // observeOn, so its loader hiding also runs on the main thread.
        mAuthService.registerClient(register)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.single())
                .doOnError(throwable -> mView.hideLoader())
                .subscribe(observer);

    }
}
