package ru.jalsatro.candy.api.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Модель значения с расшифровкой. expand arrives as a list or as a single string, so Gson skips
 * it and ValueApiModelDeserializer sets it.
 */
public class ValueApiModel {

    @SerializedName("value")
    @Expose
    private String value;

    private transient List<String> expand = new ArrayList<>();

    public String getValue() {
        return value;
    }

    public List<String> getExpand() {
        return expand;
    }

    public void setExpand(List<String> expand) {
        this.expand = expand;
    }

    /**
     * The same text as DictValueApiModel.getTextExpand gives for these items.
     */
    public String getTextExpand() {
        DictValueApiModel dictValue = new DictValueApiModel();
        dictValue.setExpand(getExpand());
        return dictValue.getTextExpand();
    }
}
