/*
 * Runtime-retained scope: a binding marked with it is created once per instance of a component
 * marked with it.
 */
package ru.jalsatro.candy.core.di.checkDownload;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface CheckDownloadServiceScope {
}
