/*
 * Creates the error resolution for the categories module each time it is asked, one that wraps the
 * module's stored view.
 */
package ru.jalsatro.candy.core.di.categories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.jalsatro.candy.core.errorHandlers.Resolution;

public final class CategoriesModule_ProvideResolutionFactory implements Factory<Resolution> {
  private final CategoriesModule module;

  public CategoriesModule_ProvideResolutionFactory(CategoriesModule module) {
    this.module = module;
  }

  @Override
  public Resolution get() {
    // Needs no providers because the resolution is built only from the view held in the module,
    // and a null result throws.
    return Preconditions.checkNotNull(
        module.provideResolution(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Resolution> create(CategoriesModule module) {
    return new CategoriesModule_ProvideResolutionFactory(module);
  }
}
