/*
 * Factory for the image service: get resolves the Context provider, hands it to
 * AppModule.provideFileService and null-checks the ImgService returned.
 */
package ru.jalsatro.candy.core.di.application;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.jalsatro.candy.logic.services.files.IImgService;

public final class AppModule_ProvideFileServiceFactory implements
		Factory<IImgService> {
	private final AppModule module;
	private final Provider<Context> contextProvider;
	public AppModule_ProvideFileServiceFactory(AppModule module, Provider<Context> contextProvider) {
		this.module= module;
		this.contextProvider= contextProvider;
	}
	@Override
	public IImgService get() {
		// Every call reaches the module, which constructs a new ImgService around the resolved
		// Context.
		IImgService provided= module.provideFileService(contextProvider
				.get());
		// A null from the module becomes a NullPointerException carrying this message.
		return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
	}
	public static Factory<IImgService> create(AppModule module, Provider<Context> contextProvider) {
		return new AppModule_ProvideFileServiceFactory(module, contextProvider);
	}

	/** Proxies {@link AppModule#provideFileService(Context)} */
	public static IImgService proxyProvideFileService(AppModule instance, Context context) {
		// Lets callers supply the Context themselves instead of going through the provider.
		return instance.provideFileService(context);
	}
}
