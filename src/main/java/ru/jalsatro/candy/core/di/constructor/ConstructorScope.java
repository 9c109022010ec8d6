/*
 * Runtime-retained scope: bindings marked with it are created once per instance of a component
 * marked with it.
 */
package ru.jalsatro.candy.core.di.constructor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface ConstructorScope {
}
