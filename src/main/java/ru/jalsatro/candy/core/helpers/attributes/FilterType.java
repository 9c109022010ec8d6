/*
 * Runtime-retained field annotation carrying one string key, so code can read it through
 * reflection at run time.
 */
package ru.jalsatro.candy.core.helpers.attributes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Поле получения метода фильтрации объекта
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FilterType {
    String nameKey();
}
