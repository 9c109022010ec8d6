/*
 * Subcomponent in UserScope that uses AuthModule to fill an AuthFragment's injected fields.
 */
package ru.jalsatro.candy.core.di.user;

import dagger.Subcomponent;

import ru.jalsatro.candy.ui.fragments.auth.AuthFragment;

@UserScope
@Subcomponent(modules = {
    AuthModule.class
})
public interface IAuthComponent {

    void inject(AuthFragment view);
}
