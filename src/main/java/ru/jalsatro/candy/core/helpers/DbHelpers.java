/*
 * Builds the SQL to create a two-column table: an integer primary key and a text value.
 */
package ru.jalsatro.candy.core.helpers;

public class DbHelpers {

    public static String createDefoultDictionary(String tableName) {
        return new StringBuilder("CREATE TABLE ")
                .append(tableName)
                .append(" ( _id integer PRIMARY KEY,")
                .append("_value TEXT )").toString();
    }
}
