/*
 * Factory that hands out the next-update calculator by delegating to
 * AppModule.provideBaseCalculateNextUpdate, with no dependencies of its own.
 */
package ru.jalsatro.candy.core.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.jalsatro.candy.logic.services.calculateNextUpdate.BaseCalculateNextUpdate;

public final class AppModule_ProvideBaseCalculateNextUpdateFactory implements
		Factory<BaseCalculateNextUpdate> {
	private final AppModule module;
	public AppModule_ProvideBaseCalculateNextUpdateFactory(AppModule module) {
		this.module= module;
	}
	@Override
	public BaseCalculateNextUpdate get() {
		// Each get calls the module again, and the module method constructs a new calculator every
		// time.
		BaseCalculateNextUpdate provided= module.provideBaseCalculateNextUpdate();
		// Throws a NullPointerException with this message if the module returns null.
		return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
	}
	public static Factory<BaseCalculateNextUpdate> create(AppModule module) {
		return new AppModule_ProvideBaseCalculateNextUpdateFactory(module);
	}

	/** Proxies {@link AppModule#provideBaseCalculateNextUpdate()} */
	public static BaseCalculateNextUpdate proxyProvideBaseCalculateNextUpdate(AppModule instance) {
		return instance.provideBaseCalculateNextUpdate();
	}
}
