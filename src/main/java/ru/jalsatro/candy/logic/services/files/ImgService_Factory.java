/*
 * Creates ImgService instances for dependency injection, taking a Context from its provider on
 * every get call and handing it to a new service.
 */
package ru.jalsatro.candy.logic.services.files;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImgService_Factory implements Factory<ImgService> {
  private final Provider<Context> contextProvider;

  public ImgService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImgService get() {
    return new ImgService(contextProvider.get());
  }

  public static Factory<ImgService> create(Provider<Context> contextProvider) {
    return new ImgService_Factory(contextProvider);
  }
}
