/*
 * Dagger module built around one auth view: it hands that view out, wraps it in a
 * BaseUiResolutionImpl for error handling, and builds the AuthPresenter from the view plus an
 * injected service and API.
 */
package ru.jalsatro.candy.core.di.user;

import dagger.Module;
import dagger.Provides;

import ru.jalsatro.candy.api.data.CandyApi;
import ru.jalsatro.candy.core.errorHandlers.Resolution;
import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.ui.fragments.auth.AuthPresenter;
import ru.jalsatro.candy.ui.fragments.auth.IAuthContract;
import ru.jalsatro.candy.ui.infrastructures.base.Resolutions.BaseUiResolutionImpl;

@Module
public class AuthModule {

    private final IAuthContract.View mView;

    public AuthModule(IAuthContract.View view) {
        mView = view;
    }

    /**
     * Args for onError handling
     */
    @Provides
    public Resolution provideResolution() {
        // Not scoped, so each request for a Resolution gets a new wrapper around the same view.
        return new BaseUiResolutionImpl(mView);
    }

    @UserScope
    @Provides
    IAuthContract.View provideAuthView() {
        return mView;
    }

    @UserScope
    @Provides
    IAuthContract.Presenter provideAuthPresenter(IAuthService service, CandyApi api) {
        return new AuthPresenter(mView, service, api);
    }
}
