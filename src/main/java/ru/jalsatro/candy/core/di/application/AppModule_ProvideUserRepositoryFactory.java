/*
 * Factory for the user repository: get takes the database context from its provider, hands it to
 * AppModule.provideUserRepository, then null-checks the result.
 */
package ru.jalsatro.candy.core.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.domain.dB.DbContext.IDbContext;
import ru.jalsatro.candy.domain.repositories.user.IUserRepository;

public final class AppModule_ProvideUserRepositoryFactory implements
		Factory<IUserRepository> {
	private final AppModule module;
	/**
	 * The same IDbContext binding also feeds the next-update repository, so under the module's
	 * singleton scope both repositories receive one database context.
	 */
	private final Provider<IDbContext> dbContextProvider;
	public AppModule_ProvideUserRepositoryFactory(AppModule module, Provider<IDbContext> dbContextProvider) {
		this.module= module;
		this.dbContextProvider= dbContextProvider;
	}
	@Override
	public IUserRepository get() {
		IUserRepository provided= module.provideUserRepository(dbContextProvider
				.get());
		// A null repository fails here as a NullPointerException.
		return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
	}
	public static Factory<IUserRepository> create(AppModule module, Provider<IDbContext> dbContextProvider) {
		return new AppModule_ProvideUserRepositoryFactory(module, dbContextProvider);
	}

	/** Proxies {@link AppModule#provideUserRepository(IDbContext)} */
	public static IUserRepository proxyProvideUserRepository(AppModule instance, IDbContext dbContext) {
		// The caller supplies the database context directly, skipping the provider.
		return instance.provideUserRepository(dbContext);
	}
}
