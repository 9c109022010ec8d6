/*
 * Returns the TableName value declared on the field behind an enum constant, found by the
 * constant's name; an unannotated constant or a failed field lookup gives an empty string.
 */
package ru.jalsatro.candy.core.helpers;

import java.lang.annotation.Annotation;

import ru.jalsatro.candy.core.helpers.attributes.TableName;

public class EnumHelpers {

    public static String getTableName(Enum enumerator) {
        String tableName = "";
        Class claz = enumerator.getClass();
        try {
            Annotation field = claz.getField(enumerator.name()).getAnnotation(TableName.class);
            if(field instanceof TableName) tableName = ((TableName) field).value();
        } catch (NoSuchFieldException e) { /* NOP */ }
        return tableName;
    }

}
