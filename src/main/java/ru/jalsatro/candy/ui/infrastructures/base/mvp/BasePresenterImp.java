/*
 * Base presenter holding a view, an auth service and a CompositeDisposable of subscriptions. The
 * constructor routes global RxJava errors to the view's resolution by type.
 * isViewNavigationOrLogin shows a loader and asks the auth service on a background thread. Back on
 * the main thread it hides the loader and calls showNavigation on false or showMain on true.
 * onDestroy clears the subscriptions and removes its error handler if that handler is still the
 * current one.
 */
package ru.jalsatro.candy.ui.infrastructures.base.mvp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;

import retrofit2.HttpException;

import ru.jalsatro.candy.core.rxHelpers.ResolvedObserver;
import ru.jalsatro.candy.logic.services.auth.IAuthService;

public abstract class BasePresenterImp<T extends BaseView> implements BasePresenter {
    protected T mView;

    /**
     * onDestroy clears rather than disposes it, so it can still take later subscriptions.
     */
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    protected IAuthService mAuthService;

    private Consumer<? super Throwable> mErrorHandler;

    public BasePresenterImp(T view, IAuthService authService) {
        mView = view;
        mAuthService = authService;

        // The RxJavaPlugins handler is global. Each new presenter replaces it, so undeliverable
        // errors reach the view of the most recently built presenter; onDestroy releases it.
        RxJavaPlugins.setErrorHandler(mErrorHandler = e -> {
            // Checked in order: HTTP errors, then connection failures, then any other Exception; a
            // Throwable that is not an Exception, such as an Error, gets no handling.
            if (e instanceof HttpException) {
                mView.getResolution().onHttpException((HttpException) e);
            } else if (e instanceof ConnectException) {
                mView.getResolution().onConnectivityUnavailable();
            } else if (e instanceof Exception) {
                mView.getResolution().onBaseError((Exception) e);
            }
        });
    }

    @Override
    public void isViewNavigationOrLogin() {
        mView.viewLoader();

        // The error callback only hides the loader; the view's resolution is also passed to
        // ResolvedObserver.
        ResolvedObserver<Boolean> o = new ResolvedObserver<>(mView.getResolution(), b -> {
            mView.hideLoader();
            if (!b)
                mView.showNavigation();
            else
                mView.showMain();
        }, e -> {
            mView.hideLoader();
        });

        // Added before subscribing so onDestroy can dispose it even while the check is still
        // running.
        mCompositeDisposable.add(o);
        // Schedulers.single runs the check on one shared background thread; results come back on
        // the main thread because they touch views.
        mAuthService.isViewNavigation()
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o);
    }

    @Override
    public void onDestroy() {
        mCompositeDisposable.clear();
        // A destroyed view no longer takes undeliverable errors.
        if (RxJavaPlugins.getErrorHandler() == mErrorHandler)
            RxJavaPlugins.setErrorHandler(null);
    }
}
