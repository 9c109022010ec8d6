/*
 * Subcomponent built from ConstructorModule under ConstructorScope that fills the injected members
 * of CtorFragment.
 */
package ru.jalsatro.candy.core.di.constructor;

import dagger.Subcomponent;

import ru.jalsatro.candy.ui.fragments.constructor.CtorFragment;

@Subcomponent(modules = ConstructorModule.class)
@ConstructorScope
public interface IConstructorComponent {
    void inject(CtorFragment ctorFragment);
}
