/*
 * Holds one dictionary value from the API: a string code, plus a list of expand lines. The code
 * can be read as an int, and the lines can be read as one printable text block.
 */
package ru.jalsatro.candy.api.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Модель значения из справочника
 */

public class DictValueApiModel {

    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("expand")
    @Expose
    private List<String> expand = new ArrayList<>();

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<String> getExpand() {
        return expand;
    }

    /**
     * Puts a tab-and-bullet prefix and a trailing newline on each expand line, except that a
     * single line gets no prefix. So ["A","B"] gives tab•A, newline, tab•B, newline; ["A"] gives
     * "A" plus a newline; an empty list gives "".
     */
    public String getTextExpand() {

        StringBuilder stringBuilder = new StringBuilder();
        String listItem = "\t•";
        if (getExpand().size() == 1) {
            listItem = "";
        }
        for (String item : getExpand()){
            stringBuilder.append(listItem.concat(item).concat("\n"));
        }
        return stringBuilder.toString();
    }

    public void setExpand(List<String> expand) {
        this.expand = expand;
    }

    public int getValueId() {
        // A null or empty value gives 0; any other value must be a decimal integer or parseInt
        // throws NumberFormatException.
        return value != null && !value.isEmpty() ? Integer.parseInt(value) : 0;
    }
}
