/*
 * Builds the auth service for the dependency graph by pulling its four inputs from providers and
 * passing them to AppModule.provideAuthService. get resolves each provider on every call and
 * rejects a null result. create wraps the constructor. The static proxy calls the module method
 * directly with arguments that are already resolved.
 */
package ru.jalsatro.candy.core.di.application;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.api.data.CandyApi;
import ru.jalsatro.candy.core.helpers.ResultResponceHelpers.ResponseAnalyzingFactory;
import ru.jalsatro.candy.domain.repositories.user.IUserRepository;
import ru.jalsatro.candy.logic.services.auth.IAuthService;

public final class AppModule_ProvideAuthServiceFactory implements
		Factory<IAuthService> {
	private final AppModule module;
	private final Provider<Context> contextProvider;
	private final Provider<IUserRepository> userRepositoryProvider;
	private final Provider<CandyApi> apiProvider;
	private final Provider<ResponseAnalyzingFactory> responseAnalyzingFactoryProvider;
	public AppModule_ProvideAuthServiceFactory(AppModule module, Provider<Context> contextProvider, Provider<IUserRepository> userRepositoryProvider, Provider<CandyApi> apiProvider, Provider<ResponseAnalyzingFactory> responseAnalyzingFactoryProvider) {
		this.module= module;
		this.contextProvider= contextProvider;
		this.userRepositoryProvider= userRepositoryProvider;
		this.apiProvider= apiProvider;
		this.responseAnalyzingFactoryProvider= responseAnalyzingFactoryProvider;
	}
	@Override
	public IAuthService get() {
		// Providers are resolved in parameter order: Context, user repository, API, then response
		// analyzer; each get may build fresh objects unless a provider itself caches.
		IAuthService provided= module.provideAuthService(contextProvider
				.get(), userRepositoryProvider.get(), apiProvider.get(), responseAnalyzingFactoryProvider
				.get());
		// A null from the module fails here with a NullPointerException and this message, instead
		// of reaching injection sites.
		return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
	}
	public static Factory<IAuthService> create(AppModule module, Provider<Context> contextProvider, Provider<IUserRepository> userRepositoryProvider, Provider<CandyApi> apiProvider, Provider<ResponseAnalyzingFactory> responseAnalyzingFactoryProvider) {
		return new AppModule_ProvideAuthServiceFactory(module, contextProvider, userRepositoryProvider, apiProvider, responseAnalyzingFactoryProvider);
	}

	/** Proxies {@link AppModule#provideAuthService(Context, IUserRepository, CandyApi, ResponseAnalyzingFactory)} */
	public static IAuthService proxyProvideAuthService(AppModule instance, Context context, IUserRepository userRepository, CandyApi apiService, ResponseAnalyzingFactory responseAnalyzingFactory) {
		// Skips the providers entirely; the caller supplies resolved arguments.
		return instance.provideAuthService(context, userRepository, apiService, responseAnalyzingFactory);
	}
}
