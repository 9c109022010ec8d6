/*
 * Child component that supplies FilterModule's bindings under IFilterScope to a
 * FilterPickerFragment.
 */
package ru.jalsatro.candy.core.di.filter;

import dagger.Subcomponent;

import ru.jalsatro.candy.ui.fragments.filter.FilterPickerFragment;

@IFilterScope
@Subcomponent(modules = {FilterModule.class})
public interface IFilterComponent {
    void inject(FilterPickerFragment filterPickerFragment);
}
