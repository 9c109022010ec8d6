/*
 * Factory for the updater data service that delegates to AppModule.provideUpdaterDataService,
 * which needs no dependencies.
 */
package ru.jalsatro.candy.core.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.jalsatro.candy.logic.services.updaterData.IUpdaterDataService;

public final class AppModule_ProvideUpdaterDataServiceFactory implements
		Factory<IUpdaterDataService> {
	private final AppModule module;
	public AppModule_ProvideUpdaterDataServiceFactory(AppModule module) {
		this.module= module;
	}
	@Override
	public IUpdaterDataService get() {
		// Each call constructs a fresh UpdaterDataService through the module.
		IUpdaterDataService provided= module.provideUpdaterDataService();
		// Throws a NullPointerException with this message when the module returns null.
		return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
	}
	public static Factory<IUpdaterDataService> create(AppModule module) {
		return new AppModule_ProvideUpdaterDataServiceFactory(module);
	}

	/** Proxies {@link AppModule#provideUpdaterDataService()} */
	public static IUpdaterDataService proxyProvideUpdaterDataService(AppModule instance) {
		// Same construction as get, minus the null check.
		return instance.provideUpdaterDataService();
	}
}
