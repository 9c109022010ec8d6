/*
 * Supplies the registration screen's bindings from the view passed in at construction. Those
 * bindings are the view itself, an error Resolution wrapped around it, and a presenter that
 * combines the view with an IAuthService taken from the enclosing graph.
 */
package ru.jalsatro.candy.core.di.register;

import dagger.Module;
import dagger.Provides;

import ru.jalsatro.candy.core.errorHandlers.Resolution;
import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.ui.fragments.register.IRegisterContract;
import ru.jalsatro.candy.ui.fragments.register.RegisterPresenter;
import ru.jalsatro.candy.ui.infrastructures.base.Resolutions.BaseUiResolutionImpl;

@Module
public class RegisterModule {
    private final IRegisterContract.View mView;


    public RegisterModule(IRegisterContract.View view) {
       this.mView = view;
    }

    @Provides
    public Resolution provideResolution() {
        // This binding is unscoped, so each request builds a new BaseUiResolutionImpl around the
        // same view.
        return new BaseUiResolutionImpl(mView);
    }

    @RegisterScope
    @Provides
    IRegisterContract.View provideRegisterView() {
        return mView;
    }

    /**
     * Scoped, so one IRegisterComponent instance reuses a single presenter instead of building a
     * new one per request.
     */
    @RegisterScope
    @Provides
    IRegisterContract.Presenter provideRegisterPresenter(IAuthService authService)
    {
        return new RegisterPresenter(mView, authService);
    }
}
