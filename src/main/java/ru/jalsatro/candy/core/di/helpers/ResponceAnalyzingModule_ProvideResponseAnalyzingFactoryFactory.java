/*
 * Wraps ResponceAnalyzingModule's provider method as a Dagger Factory. get() calls the module on
 * every request and rejects a null result. create() builds the factory from a module instance, and
 * the static proxy calls the module method directly.
 */
package ru.jalsatro.candy.core.di.helpers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.jalsatro.candy.core.helpers.ResultResponceHelpers.ResponseAnalyzingFactory;

public final class ResponceAnalyzingModule_ProvideResponseAnalyzingFactoryFactory implements Factory<ResponseAnalyzingFactory> {
  private final ResponceAnalyzingModule module;

  public ResponceAnalyzingModule_ProvideResponseAnalyzingFactoryFactory(ResponceAnalyzingModule module) {
    this.module = module;
  }

  @Override
  public ResponseAnalyzingFactory get() {
    // No caching happens here, so each get() runs the module method again and returns a new
    // ResponseAnalyzingFactory; a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideResponseAnalyzingFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResponseAnalyzingFactory> create(ResponceAnalyzingModule module) {
    return new ResponceAnalyzingModule_ProvideResponseAnalyzingFactoryFactory(module);
  }

  /** Proxies {@link ResponceAnalyzingModule#provideResponseAnalyzingFactory()}. */
  public static ResponseAnalyzingFactory proxyProvideResponseAnalyzingFactory(
      ResponceAnalyzingModule instance) {
    // Unlike get(), this path applies no null check.
    return instance.provideResponseAnalyzingFactory();
  }
}
