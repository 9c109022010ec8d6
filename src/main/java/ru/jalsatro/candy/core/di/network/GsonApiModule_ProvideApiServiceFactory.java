/*
 * Dagger Factory for CandyApi that takes a GsonConverterFactory and an RxJava2CallAdapterFactory
 * from their providers and passes them to GsonApiModule.provideApiService. Both providers are
 * stored as fields and queried only inside get(), so the dependencies are resolved at each call
 * rather than at construction. create() assembles the factory from the module and providers, and
 * the static proxy calls the module with instances that are already built.
 */
package ru.jalsatro.candy.core.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.jalsatro.candy.api.data.CandyApi;

public final class GsonApiModule_ProvideApiServiceFactory implements Factory<CandyApi> {
  private final GsonApiModule module;

  private final Provider<GsonConverterFactory> gsonProvider;

  private final Provider<RxJava2CallAdapterFactory> rxAdapterProvider;

  public GsonApiModule_ProvideApiServiceFactory(
      GsonApiModule module,
      Provider<GsonConverterFactory> gsonProvider,
      Provider<RxJava2CallAdapterFactory> rxAdapterProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.rxAdapterProvider = rxAdapterProvider;
  }

  @Override
  public CandyApi get() {
    // The factory keeps no instance, so each get() builds a new Retrofit and CandyApi; a null
    // result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideApiService(gsonProvider.get(), rxAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CandyApi> create(
      GsonApiModule module,
      Provider<GsonConverterFactory> gsonProvider,
      Provider<RxJava2CallAdapterFactory> rxAdapterProvider) {
    return new GsonApiModule_ProvideApiServiceFactory(module, gsonProvider, rxAdapterProvider);
  }

  /** Proxies {@link GsonApiModule#provideApiService(GsonConverterFactory, RxJava2CallAdapterFactory)}. */
  public static CandyApi proxyProvideApiService(
      GsonApiModule instance,
      GsonConverterFactory gsonProvider,
      RxJava2CallAdapterFactory rxAdapterFactory) {
    // Skips both the providers and the null check that get() uses.
    return instance.provideApiService(gsonProvider, rxAdapterFactory);
  }
}
