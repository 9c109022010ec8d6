/*
 * Immutable holder of an id, a string value and the DictionaryType that groups it; all fields are
 * set once in the constructor and only read afterwards.
 */
package ru.jalsatro.candy.entities;

import ru.jalsatro.candy.constants.enums.DictionaryType;

public class Dictionary {

    private int mId;
    private String mValue;
    private DictionaryType mDictionaryType;

    public Dictionary(int id,String value, DictionaryType dictionaryType){
        mId=id;
        mValue = value;
        mDictionaryType=dictionaryType;
    }

    public String getValue() {
        return mValue;
    }
    public DictionaryType getDictionaryType() {
        return mDictionaryType;
    }

    public int getId() { return mId; }
}
