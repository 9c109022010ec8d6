/*
 * Factory for the next-update repository: get takes the database context from its provider, passes
 * it to AppModule.provideNextUpdateDataSource, then null-checks the result.
 */
package ru.jalsatro.candy.core.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.domain.dB.DbContext.IDbContext;
import ru.jalsatro.candy.domain.repositories.nextUpdate.INextUpdateRepository;

public final class AppModule_ProvideNextUpdateDataSourceFactory implements
		Factory<INextUpdateRepository> {
	private final AppModule module;
	/**
	 * Supplies an IDbContext rather than a Context, so this repository depends on the database
	 * context binding, not on the application Context directly.
	 */
	private final Provider<IDbContext> contextProvider;
	public AppModule_ProvideNextUpdateDataSourceFactory(AppModule module, Provider<IDbContext> contextProvider) {
		this.module= module;
		this.contextProvider= contextProvider;
	}
	@Override
	public INextUpdateRepository get() {
		INextUpdateRepository provided= module.provideNextUpdateDataSource(contextProvider
				.get());
		// A null repository is reported as a NullPointerException with this message.
		return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
	}
	public static Factory<INextUpdateRepository> create(AppModule module, Provider<IDbContext> contextProvider) {
		return new AppModule_ProvideNextUpdateDataSourceFactory(module, contextProvider);
	}

	/** Proxies {@link AppModule#provideNextUpdateDataSource(IDbContext)} */
	public static INextUpdateRepository proxyProvideNextUpdateDataSource(AppModule instance, IDbContext context) {
		return instance.provideNextUpdateDataSource(context);
	}
}
