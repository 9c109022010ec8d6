/*
 * Holds the response of the filters call, with one map for each of the seven catalogue sections.
 * Each map's string keys point to lists of integers. A section absent from the JSON stays an empty
 * map, since the default constructor runs the initializers.
 */
package ru.jalsatro.candy.api.entity.productModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Фильтры из WEB API.
 */

public class FiltersModel {

    /**
     * The section keys here match the path segments of the catalog calls, such as dishwashers,
     * exhaust and fridge.
     */
    @SerializedName("dishwashers")
    @Expose
    private Map<String, List<Integer>> dishwashers = new HashMap<>();

    @SerializedName("exhaust")
    @Expose
    private Map<String, List<Integer>> exhaust = new HashMap<>();

    @SerializedName("fridge")
    @Expose
    private Map<String, List<Integer>> fridge = new HashMap<>();

    /**
     * The JSON key uses an underscore, like the heating_surfaces catalog path, while the Java
     * field is camel case.
     */
    @SerializedName("heating_surfaces")
    @Expose
    private Map<String, List<Integer>> heatingSurfaces = new HashMap<>();

    @SerializedName("microwaves")
    @Expose
    private Map<String, List<Integer>> microwaves = new HashMap<>();

    @SerializedName("washer")
    @Expose
    private Map<String, List<Integer>> washer = new HashMap<>();

    /**
     * The "oven" key covers the same section that the oven catalog call returns.
     */
    @SerializedName("oven")
    @Expose
    private Map<String, List<Integer>> oven = new HashMap<>();

    /**
     * Посудомоечные машины
     *
     * @return Фильтры
     */
    public Map<String, List<Integer>> getDishwashers() {
        return dishwashers;
    }

    /**
     * Вытяжки
     *
     * @return Фильтры
     */
    public Map<String, List<Integer>> getExhaust() {
        return exhaust;
    }

    /**
     * Холодильники
     *
     * @return Фильтры
     */
    public Map<String, List<Integer>> getFridge() {
        return fridge;
    }

    /**
     * Нагревательные поверхности
     *
     * @return Фильтры
     */
    public Map<String, List<Integer>> getHeatingSurfaces() {
        return heatingSurfaces;
    }

    /**
     * Микроволновые печи
     *
     * @return Фильтры
     */
    public Map<String, List<Integer>> getMicrowaves() {
        return microwaves;
    }

    /**
     * Стиральные машины
     *
     * @return Фильтры
     */
    public Map<String, List<Integer>> getWasher() {
        return washer;
    }

    /**
     * Плиты и поверхности
     *
     * @return Фильтры
     */
    public Map<String, List<Integer>> getOven() {
        // Like the other getters, returns the stored map itself rather than a copy.
        return oven;
    }

}
