/*
 * Dagger factory that builds a NextUpdateService from three providers. Each get() call asks every
 * provider again and returns a new service instance.
 */
package ru.jalsatro.candy.logic.services.nextUpdate;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.jalsatro.candy.domain.repositories.nextUpdate.INextUpdateRepository;
import ru.jalsatro.candy.logic.services.calculateNextUpdate.BaseCalculateNextUpdate;

public final class NextUpdateService_Factory implements Factory<NextUpdateService> {
  private final Provider<Context> contextProvider;

  private final Provider<INextUpdateRepository> repositoryProvider;

  private final Provider<BaseCalculateNextUpdate> nextUpdateProvider;

  /**
   * The providers are only held here, so dependencies are resolved only when get() runs.
   */
  public NextUpdateService_Factory(
      Provider<Context> contextProvider,
      Provider<INextUpdateRepository> repositoryProvider,
      Provider<BaseCalculateNextUpdate> nextUpdateProvider) {  
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.nextUpdateProvider = nextUpdateProvider;
  }

  @Override
  public NextUpdateService get() {  
    // Arguments must match the NextUpdateService constructor order: context, repository, then
    // calculator.
    return new NextUpdateService(contextProvider.get(), repositoryProvider.get(), nextUpdateProvider.get());
  }

  /**
   * Static helper equivalent to calling the constructor; it adds no caching, so each get() still
   * yields a new service.
   */
  public static Factory<NextUpdateService> create(
      Provider<Context> contextProvider,
      Provider<INextUpdateRepository> repositoryProvider,
      Provider<BaseCalculateNextUpdate> nextUpdateProvider) {  
    return new NextUpdateService_Factory(contextProvider, repositoryProvider, nextUpdateProvider);
  }
}
