/*
 * Factory for the next-update service, which combines three inputs: the Context, the next-update
 * repository and the calculator. get resolves all three providers in that order and passes them to
 * AppModule.provideNextUpdateService. In AppModule the repository is built from the database
 * context, and the calculator comes from the module's own binding.
 */
package ru.jalsatro.candy.core.di.application;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.domain.repositories.nextUpdate.INextUpdateRepository;
import ru.jalsatro.candy.logic.services.calculateNextUpdate.BaseCalculateNextUpdate;
import ru.jalsatro.candy.logic.services.nextUpdate.INextUpdateService;

public final class AppModule_ProvideNextUpdateServiceFactory implements
		Factory<INextUpdateService> {
	private final AppModule module;
	private final Provider<Context> contextProvider;
	private final Provider<INextUpdateRepository> repositoryProvider;
	/**
	 * Typed to the abstract BaseCalculateNextUpdate, so the concrete calculator is whatever the
	 * module binds.
	 */
	private final Provider<BaseCalculateNextUpdate> calculateNextUpdateProvider;
	public AppModule_ProvideNextUpdateServiceFactory(AppModule module, Provider<Context> contextProvider, Provider<INextUpdateRepository> repositoryProvider, Provider<BaseCalculateNextUpdate> calculateNextUpdateProvider) {
		this.module= module;
		this.contextProvider= contextProvider;
		this.repositoryProvider= repositoryProvider;
		this.calculateNextUpdateProvider= calculateNextUpdateProvider;
	}
	@Override
	public INextUpdateService get() {
		// Resolving the repository provider may build the database context first, because the
		// repository's module method requires one.
		INextUpdateService provided= module.provideNextUpdateService(contextProvider
				.get(), repositoryProvider.get(), calculateNextUpdateProvider
				.get());
		// Rejects a null service with a NullPointerException before it can be injected.
		return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
	}
	public static Factory<INextUpdateService> create(AppModule module, Provider<Context> contextProvider, Provider<INextUpdateRepository> repositoryProvider, Provider<BaseCalculateNextUpdate> calculateNextUpdateProvider) {
		return new AppModule_ProvideNextUpdateServiceFactory(module, contextProvider, repositoryProvider, calculateNextUpdateProvider);
	}

	/** Proxies {@link AppModule#provideNextUpdateService(Context, INextUpdateRepository, BaseCalculateNextUpdate)} */
	public static INextUpdateService proxyProvideNextUpdateService(AppModule instance, Context context, INextUpdateRepository repository, BaseCalculateNextUpdate calculateNextUpdate) {
		return instance.provideNextUpdateService(context, repository, calculateNextUpdate);
	}
}
