/*
 * Holds one entry of the ads list: a text and an image string, which Gson fills from the "text"
 * and "image" keys and which only getters expose.
 */
package ru.jalsatro.candy.api.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Модель API для объявлений.
 */

public class StockApiModel {

    @SerializedName("text")
    @Expose
    private String text;

    @SerializedName("image")
    @Expose
    private String image;

    public String getText() {
        return text;
    }

    public String getImage() {
        return image;
    }
}
