/*
 * Factory for the database context: it resolves the Context provider, passes the result to
 * AppModule.provideCandyContextDb and null-checks what comes back.
 */
package ru.jalsatro.candy.core.di.application;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.domain.dB.DbContext.IDbContext;

public final class AppModule_ProvideCandyContextDbFactory implements
		Factory<IDbContext> {
	private final AppModule module;
	private final Provider<Context> contextProvider;
	public AppModule_ProvideCandyContextDbFactory(AppModule module, Provider<Context> contextProvider) {
		this.module= module;
		this.contextProvider= contextProvider;
	}
	@Override
	public IDbContext get() {
		// Each call reaches the module, which creates a new CandyDbContext from the resolved
		// Context.
		IDbContext provided= module.provideCandyContextDb(contextProvider
				.get());
		// A null database context stops here with a NullPointerException rather than propagating.
		return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
	}
	public static Factory<IDbContext> create(AppModule module, Provider<Context> contextProvider) {
		return new AppModule_ProvideCandyContextDbFactory(module, contextProvider);
	}

	/** Proxies {@link AppModule#provideCandyContextDb(Context)} */
	public static IDbContext proxyProvideCandyContextDb(AppModule instance, Context context) {
		// Direct call with a caller-supplied Context, bypassing the provider.
		return instance.provideCandyContextDb(context);
	}
}
