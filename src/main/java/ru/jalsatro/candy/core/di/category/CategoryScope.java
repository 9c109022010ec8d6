/*
 * Marks bindings held once per category subcomponent instance and keeps the annotation at runtime.
 */
package ru.jalsatro.candy.core.di.category;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface CategoryScope {
}
