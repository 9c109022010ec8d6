/*
 * Presenter for the sign-in screen. It checks the email against a regular expression and requires
 * at least six password characters, then marks each field on the view. It runs the auth service's
 * sign-in call on a background scheduler with the loader shown, and it builds the password-reset
 * link.
 */
package ru.jalsatro.candy.ui.fragments.auth;

import android.content.Intent;
import android.net.Uri;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.api.data.CandyApi;
import ru.jalsatro.candy.constants.enums.Result;
import ru.jalsatro.candy.constants.enums.Role;
import ru.jalsatro.candy.core.helpers.OperationResult;
import ru.jalsatro.candy.core.rxHelpers.ResolvedObserver;
import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.ui.infrastructures.base.mvp.BasePresenterImp;

public class AuthPresenter extends BasePresenterImp<IAuthContract.View> implements IAuthContract.Presenter {

    private CandyApi mCandyApi;

    //Pattern
    private static final String EMAIL_PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@" +
            "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

    @Inject
    public AuthPresenter(IAuthContract.View mView, IAuthService mAuthService, CandyApi api) {
        super(mView, mAuthService);
        mCandyApi = api;
    }

    @Override
    public boolean validate(String email, String password) {

        // Both checks run every time, so a field that was marked invalid earlier gets its normal
        // style back once it becomes valid.
        boolean isEmailValid = validateEmail(email);
        boolean isPasswordValid = validatePassword(password);


        String errorMessage = "";

        // One shared message is shown if either field fails, e.g. a valid email with the
        // five-character password "12345".
        if (!isEmailValid || !isPasswordValid) {
            errorMessage = mView.getContext().getString(R.string.fieldsIsInvalid);
        }

        mView.setEmailStyleValidate(isEmailValid);
        mView.setPasswordStyleValidate(isPasswordValid);

        if (errorMessage.length() > 0) {
            mView.showError(errorMessage);
        }

        return (isEmailValid && isPasswordValid);
    }

    @Override
    public void authorize(String email, String password) {

        mView.viewLoader();
        // The observer hides the loader on both paths. On success it shows the success dialog; on
        // a failed result it shows the string resource that the result carries.
        ResolvedObserver<OperationResult> resolvedObserver = new ResolvedObserver<>(mView.getResolution(),
                result -> {
                    mView.hideLoader();
                    if (result.getResult() == Result.Success) {
                        mView.showAuthDialog();
                    } else {
                        mView.showError(mView.getContext().getString(result.getError()));
                    }
                }, throwable -> mView.hideLoader());

        // Registered so that the base presenter's disposal can cancel a sign-in still in flight.
        mCompositeDisposable.add(resolvedObserver);

        // The call runs on RxJava's single shared background thread, and its result is delivered
        // on the Android main thread.
        mAuthService.authClient(email, password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.single())
                .doOnError(throwable -> mView.hideLoader())
                .subscribe(resolvedObserver);
    }

    @Override
    public boolean isAuthorize() {
        Role role = mAuthService.getRole();
        // True only for the Dezigner role; any other role, including null, counts as not
        // authorised.
        return role == Role.Dezigner;
    }

    @Override
    public void openLinkForUpdatePassword() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Uses the candy.api.url system property, or the built-in default, with password/reset/
        // appended. Whatever scheme that base has is then replaced with https.
        intent.setData(Uri.parse(System.getProperty("candy.api.url", "http://203.0.113.10/") + "password/reset/").buildUpon().scheme("https").build());
        mView.showIntent(intent);
    }

    private boolean validateEmail(String email) {

        Pattern pattern = Pattern.compile(EMAIL_PATTERN);
        Matcher matcher = pattern.matcher(email);

        return matcher.matches();
    }

    private boolean validatePassword(String password) {
        // Only length is checked: six characters pass, five do not.
        return password.length() >= 6;
    }

}
