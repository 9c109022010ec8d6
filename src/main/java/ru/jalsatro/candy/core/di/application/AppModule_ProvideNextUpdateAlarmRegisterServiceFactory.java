/*
 * Factory for the alarm notify service; its only input is the module, whose
 * provideNextUpdateAlarmRegisterService builds the instance.
 */
package ru.jalsatro.candy.core.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.jalsatro.candy.logic.services.notify.alarmNotifier.IAlarmNotifyService;

public final class AppModule_ProvideNextUpdateAlarmRegisterServiceFactory
		implements Factory<IAlarmNotifyService> {
	private final AppModule module;
	public AppModule_ProvideNextUpdateAlarmRegisterServiceFactory(
			AppModule module) {
		this.module= module;
	}
	@Override
	public IAlarmNotifyService get() {
		// No providers are consulted, since the module method takes no arguments and constructs a
		// new AlarmNotifyService on each call.
		IAlarmNotifyService provided= module
				.provideNextUpdateAlarmRegisterService();
		// Fails fast with a NullPointerException if the module returns null.
		return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
	}
	public static Factory<IAlarmNotifyService>
			create(AppModule module) {
		return new AppModule_ProvideNextUpdateAlarmRegisterServiceFactory(module);
	}

	/** Proxies {@link AppModule#provideNextUpdateAlarmRegisterService()} */
	public static IAlarmNotifyService proxyProvideNextUpdateAlarmRegisterService(AppModule instance) {
		return instance.provideNextUpdateAlarmRegisterService();
	}
}
