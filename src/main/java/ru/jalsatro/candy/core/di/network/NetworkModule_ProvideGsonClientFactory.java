/*
 * Supplies Retrofit's Gson converter factory for injection from a NetworkModule. get fails with a
 * NullPointerException if provideGsonClient returns null, and proxyProvideGsonClient skips that
 * check.
 */
package ru.jalsatro.candy.core.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideGsonClientFactory implements Factory<GsonConverterFactory> {
  private final NetworkModule module;

  public NetworkModule_ProvideGsonClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {
    // Nothing is cached here, so whether each get returns a new converter factory depends on
    // provideGsonClient.
    return Preconditions.checkNotNull(
        module.provideGsonClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GsonConverterFactory> create(NetworkModule module) {
    return new NetworkModule_ProvideGsonClientFactory(module);
  }

  /** Proxies {@link NetworkModule#provideGsonClient()}. */
  public static GsonConverterFactory proxyProvideGsonClient(NetworkModule instance) {
    return instance.provideGsonClient();
  }
}
