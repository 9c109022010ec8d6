/*
 * Handles sign-in, registration and sign-out against the remote API, and keeps the signed-in user
 * both in a local repository and in an in-memory cache. Sign-in and registration each send a
 * request and turn the raw reply into an OperationResult through an analyzer chosen by request
 * type. On success they store the user locally and then reload it into mCachedUser. logOut clears
 * the repository user and then the cache, while getRole reads the cache and fills it from the
 * repository when it is empty.
 */
package ru.jalsatro.candy.logic.services.auth;

import android.content.Context;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.jalsatro.candy.api.data.CandyApi;
import ru.jalsatro.candy.api.entity.LoginModel;
import ru.jalsatro.candy.api.extenstions.RegistrationModelExtensions;
import ru.jalsatro.candy.constants.enums.ResponseAnalyzingType;
import ru.jalsatro.candy.constants.enums.Result;
import ru.jalsatro.candy.constants.enums.Role;
import ru.jalsatro.candy.core.helpers.OperationResult;
import ru.jalsatro.candy.core.helpers.ResultResponceHelpers.BaseResponseAnalyzing;
import ru.jalsatro.candy.core.helpers.ResultResponceHelpers.ResponseAnalyzingFactory;
import ru.jalsatro.candy.domain.repositories.user.IUserRepository;
import ru.jalsatro.candy.entities.Register;
import ru.jalsatro.candy.entities.User;

@Singleton
public class AuthService  implements IAuthService
{
    //region Поля класса

    private Context                 mContext;
    private IUserRepository         mUserRepository;
    private CandyApi                mCandyApi;
    private ResponseAnalyzingFactory mResponseAnalyzingFactory;
    /**
     * Shared by all methods: set after a successful sign-in or registration, cleared by logOut,
     * and filled on demand by getRole.
     */
    private User                    mCachedUser;

    //endregion

    //region Конструкторы

    @Inject
    public AuthService(final   Context     mContext,
                       IUserRepository     mUserRepository,
                       CandyApi            mCandyApi,
                       ResponseAnalyzingFactory      mResponseAnalyzingFactory) {
        this.mContext = mContext;
        this.mUserRepository = mUserRepository;
        this.mCandyApi = mCandyApi;
        this.mResponseAnalyzingFactory = mResponseAnalyzingFactory;
    }

    //endregion

    //region Методы класса

    @Override
    public Observable<OperationResult<Boolean>> authClient(String login, String password)
    {
        // If the factory has no analyzer for the Auth type, the emitted result is a fresh
        // OperationResult that the reply never touches.
        return mCandyApi.auth(new LoginModel(login,password))
                .map(value ->
                        {
                            OperationResult<Boolean> result = new OperationResult<>();
                            BaseResponseAnalyzing analyzer = mResponseAnalyzingFactory.getAnalyzer(ResponseAnalyzingType.Auth);
                            if(analyzer != null){ analyzer.AnalyzAndInitResult(result, value);}
                            return  result;
                        })
                .doOnNext(authResult ->
                          {
                              // Only a success stores the user, under the login with role Dezigner
                              // and 0; the write and the reload into the cache run as their own
                              // subscriptions, which are not part of the returned stream.
                              if(authResult.getResult() == Result.Success)
                              {
                                  mUserRepository.addOrUpdateCurrentUserCompletable(new User(login, Role.Dezigner, 0))
                                          .subscribe(() -> mUserRepository.getCurrentUserObservable().subscribe(user -> mCachedUser = user));
                              }
                          });
    }

    @Override
    public Observable<OperationResult<Boolean>> registerClient(Register model)
    {
        return mCandyApi.registration(RegistrationModelExtensions.ToApiModel(model))
                .map(value ->
                             {
                                 OperationResult<Boolean> result = new OperationResult<>();
                                 BaseResponseAnalyzing analyzer = mResponseAnalyzingFactory.getAnalyzer(ResponseAnalyzingType.Registration);
                                 if(analyzer != null){analyzer.AnalyzAndInitResult(result, value);}
                                 return  result;
                             })
                .doOnNext(registrationResult ->
                          {
                              if(registrationResult.getResult() == Result.Success)
                              {
                                  // Here the stored user is keyed by the email value where sign-in
                                  // uses the login.
                                  mUserRepository.addOrUpdateCurrentUserCompletable(new User(model.getEmail().getValue(), Role.Dezigner, 0))
                                          .subscribe(() -> mUserRepository.getCurrentUserObservable().subscribe(user -> mCachedUser = user));
                              }
                          });

    }

    @Override
    public Completable logOut()
    {
       // The cache is cleared only after the repository logout completes; onComplete must be
       // called or the returned Completable never finishes.
       return mUserRepository.logoutCurrentUserCompletable()
        .andThen ((CompletableSource) sub -> {
            mCachedUser = null;
            sub.onComplete();
        });
    }

    @Override
    public Completable viewNavigation() {
        return mUserRepository.currentUserViewNavigationCompletable();
    }

    @Override
    public Observable<Boolean> isViewNavigation() {
        return mUserRepository.isViewNavigationObservable();
    }

    @Override
    public Role getRole()
    {
        // The cache is set inside the subscription callback, so the return reads whatever that
        // callback has stored by then; an id of 0 means no stored user and caches
        // User.emptyUser().
        if(mCachedUser == null)
        {
            mUserRepository.getCurrentUserObservable().subscribe(user ->
            {
                if(user.getId() != 0) { mCachedUser = user;}
                else{mCachedUser = User.emptyUser();}
            });
        }
        return  mCachedUser.getRole();
    }

    //endregion

}
