/*
 * Scope annotation tying bindings to the lifetime of one IRegisterComponent instance, retained at
 * runtime.
 */
package ru.jalsatro.candy.core.di.register;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface RegisterScope {
}
