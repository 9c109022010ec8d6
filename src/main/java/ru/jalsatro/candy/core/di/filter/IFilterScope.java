/*
 * Scope marker: bindings annotated with it keep one instance per IFilterComponent.
 */
package ru.jalsatro.candy.core.di.filter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface IFilterScope {

}
