package ru.jalsatro.candy.core.helpers.attributes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Поле для получения имени таблицы, для соответствующей модели
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface TableName {
    /**
     * Kept at runtime so the table name can be read from the model field by reflection.
     */
    String value();
}
