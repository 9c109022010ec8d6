/*
 * Dagger subcomponent for the registration screen that injects a RegisterFragment from
 * RegisterModule bindings under RegisterScope.
 */
package ru.jalsatro.candy.core.di.register;

import dagger.Subcomponent;

import ru.jalsatro.candy.ui.fragments.register.RegisterFragment;

@RegisterScope
@Subcomponent(modules = RegisterModule.class)
public interface IRegisterComponent {
    void inject(RegisterFragment fragment);
}
