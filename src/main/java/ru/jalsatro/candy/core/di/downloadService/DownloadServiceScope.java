/*
 * Scope annotation, kept at runtime, that marks bindings tied to one download-service component.
 */
package ru.jalsatro.candy.core.di.downloadService;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(value = RetentionPolicy.RUNTIME)
public @interface DownloadServiceScope {
}
