/*
 * Runtime-retained method annotation pairing an int name key with an ordering position, plus a
 * DictionaryType that stays Empty unless set.
 */
package ru.jalsatro.candy.core.helpers.attributes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import ru.jalsatro.candy.constants.enums.DictionaryType;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ValueNameAndOrderPosition {

    int nameKey();
    int order();
    DictionaryType dictionaryType() default DictionaryType.Empty;

}
