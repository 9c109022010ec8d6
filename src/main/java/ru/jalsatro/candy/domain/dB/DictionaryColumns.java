/*
 * Column names shared by every dictionary table: _id and _value.
 */
package ru.jalsatro.candy.domain.dB;

public interface DictionaryColumns {
    String _ID = "_id";
    String Value = "_value";
}
