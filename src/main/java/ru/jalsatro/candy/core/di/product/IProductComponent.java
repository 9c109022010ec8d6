/*
 * Product-scoped Dagger subcomponent, configured by ProductModule, that fills the injected fields
 * of a BaseProductFragment.
 */
package ru.jalsatro.candy.core.di.product;

import dagger.Subcomponent;

import ru.jalsatro.candy.ui.fragments.product.BaseProductFragment;

@ProductScope
@Subcomponent(modules = {ProductModule.class})
public interface IProductComponent {
    void inject(BaseProductFragment productFragment);
}
