/*
 * Marks bindings held once per categories subcomponent instance and keeps the annotation at
 * runtime.
 */
package ru.jalsatro.candy.core.di.categories;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface CategoriesScope {
}
