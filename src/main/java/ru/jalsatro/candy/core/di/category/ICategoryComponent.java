/*
 * Subcomponent that uses the category module to fill the injected members of a category fragment.
 */
package ru.jalsatro.candy.core.di.category;

import dagger.Subcomponent;

import ru.jalsatro.candy.ui.fragments.category.CategoryFragment;

@CategoryScope
@Subcomponent(
        modules = {CategoryModule.class}
)
public interface ICategoryComponent {
    void inject(CategoryFragment fragment);
}
