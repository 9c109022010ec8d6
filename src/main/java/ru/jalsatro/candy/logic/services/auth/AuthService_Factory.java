/*
 * Builds AuthService instances for Dagger injection: it holds one provider per constructor
 * dependency and, on each get, asks every provider for a value and passes them to the constructor
 * in the order context, user repository, API, analyzer factory.
 */
package ru.jalsatro.candy.logic.services.auth;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.jalsatro.candy.api.data.CandyApi;
import ru.jalsatro.candy.core.helpers.ResultResponceHelpers.ResponseAnalyzingFactory;
import ru.jalsatro.candy.domain.repositories.user.IUserRepository;

public final class AuthService_Factory implements Factory<AuthService> {
  /**
   * Providers are read in get, not in the constructor.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IUserRepository> repositoryProvider;

  private final Provider<CandyApi> candyApiProvider;

  private final Provider<ResponseAnalyzingFactory> responseAnalyzingFactoryProvider;

  public AuthService_Factory(Provider<Context> contextProvider,
      Provider<IUserRepository> repositoryProvider, Provider<CandyApi> candyApiProvider,
      Provider<ResponseAnalyzingFactory> responseAnalyzingFactoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.candyApiProvider = candyApiProvider;
    this.responseAnalyzingFactoryProvider = responseAnalyzingFactoryProvider;
  }

  /**
   * Each call constructs a new AuthService; this method itself caches nothing.
   */
  @Override
  public AuthService get() {
    return new AuthService(contextProvider.get(), repositoryProvider.get(), candyApiProvider.get(), responseAnalyzingFactoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning the factory under its Factory interface.
   */
  public static Factory<AuthService> create(Provider<Context> contextProvider,
      Provider<IUserRepository> repositoryProvider, Provider<CandyApi> candyApiProvider,
      Provider<ResponseAnalyzingFactory> responseAnalyzingFactoryProvider) {
    return new AuthService_Factory(contextProvider, repositoryProvider, candyApiProvider, responseAnalyzingFactoryProvider);
  }
}
