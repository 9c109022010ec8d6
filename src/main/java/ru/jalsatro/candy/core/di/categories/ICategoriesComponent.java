/*
 * Subcomponent that uses the categories module to fill the injected members of a categories
 * fragment.
 */
package ru.jalsatro.candy.core.di.categories;

import dagger.Subcomponent;

import ru.jalsatro.candy.ui.fragments.categories.CategoriesFragment;

@CategoriesScope
@Subcomponent(
        modules = {CategoriesModule.class}
)
public interface ICategoriesComponent {
    void inject(CategoriesFragment fragment);
}
