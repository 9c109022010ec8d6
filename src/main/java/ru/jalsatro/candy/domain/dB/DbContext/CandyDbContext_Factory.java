/*
 * Dagger factory that builds a new CandyDbContext on each get call, taking the Context from the
 * supplied provider at that moment. The static create method is a shorthand for the constructor.
 */
package ru.jalsatro.candy.domain.dB.DbContext;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CandyDbContext_Factory implements Factory<CandyDbContext> {
  private final Provider<Context> contextProvider;

  public CandyDbContext_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CandyDbContext get() {
    return new CandyDbContext(contextProvider.get());
  }

  public static Factory<CandyDbContext> create(Provider<Context> contextProvider) {
    return new CandyDbContext_Factory(contextProvider);
  }
}
