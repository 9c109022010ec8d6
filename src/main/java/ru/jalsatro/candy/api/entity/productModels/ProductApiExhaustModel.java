/*
 * Extends the base product with range-hood fields from the exhaust catalog call. Colour and width
 * arrive as string codes, which are parsed to ints and tagged with the colour and width
 * dictionaries. Timer and set are nested ValueApiModel objects, and the other fields stay raw
 * strings. The getters' annotation orders run from 3 to 16 without gaps, with 2 left unused and
 * the base type at 1.
 */
package ru.jalsatro.candy.api.entity.productModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.api.entity.ValueApiModel;
import ru.jalsatro.candy.constants.enums.DictionaryType;
import ru.jalsatro.candy.core.helpers.attributes.ValueNameAndOrderPosition;

/**
 * Вытяжки
 */

public class ProductApiExhaustModel extends BaseProductApiModel {

    /**
     * Kept as a string so that an empty value can map to 0 in getColour instead of failing in
     * Gson.
     */
    @SerializedName("Colour")
    @Expose
    private String colour;
    @SerializedName("Width")
    @Expose
    private String width;
    @SerializedName("Management")
    @Expose
    private String management;
    @SerializedName("SpeedTypeQuantity")
    @Expose
    private String speedTypeQuantity;
    /**
     * A nested ValueApiModel object, as is Set; all other fields in this class are strings.
     */
    @SerializedName("Timer")
    @Expose
    private ValueApiModel timer;
    @SerializedName("AspirationPower")
    @Expose
    private String aspirationPower;
    @SerializedName("LampType")
    @Expose
    private String lampType;
    @SerializedName("Power")
    @Expose
    private String power;
    @SerializedName("Noize")
    @Expose
    private String noize;
    @SerializedName("Set")
    @Expose
    private ValueApiModel set;
    @SerializedName("Features")
    @Expose
    private String features;
    @SerializedName("Voltage")
    @Expose
    private String voltage;
    @SerializedName("CordPower")
    @Expose
    private String cordPower;
    @SerializedName("CoalFilter")
    @Expose
    private String coalFilter;

    @ValueNameAndOrderPosition(nameKey = R.string.colour, order = 3, dictionaryType = DictionaryType.ColorDict)
    public int getColour() {
        // A null or empty colour gives 0, and "5" gives 5; a non-numeric string throws
        // NumberFormatException from parseInt.
        return colour != null && !colour.isEmpty() ? Integer.parseInt(colour) : 0;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.width, order = 4, dictionaryType = DictionaryType.WidthDict)
    public int getWidth() {
        // Parses the same way as colour, so an empty width also gives 0.
        return width != null && !width.isEmpty() ? Integer.parseInt(width) : 0;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.management, order = 5)
    public String getManagement() {
        return management;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.speedTypeQuantity, order = 6)
    public String getSpeedTypeQuantity() {
        return speedTypeQuantity;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.timer, order = 7)
    public ValueApiModel getTimer() {
        return timer;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.aspirationPower, order = 8)
    public String getAspirationPower() {
        return aspirationPower;
    }

    /**
     * Returns a raw string here, while the fridge model reads LampType as a ValueApiModel.
     */
    @ValueNameAndOrderPosition(nameKey = R.string.lampType, order = 9)
    public String getLampType() {
        return lampType;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.power, order = 10)
    public String getPower() {
        return power;
    }

    /**
     * Uses the noizeExhaust resource key instead of the plain noize key used for dishwashers.
     */
    @ValueNameAndOrderPosition(nameKey = R.string.noizeExhaust, order = 11)
    public String getNoize() {
        return noize;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.set, order = 12)
    public ValueApiModel getSet() {
        return set;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.features, order = 13)
    public String getFeatures() {
        return features;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.voltage, order = 14)
    public String getVoltage() {
        return voltage;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.cordPower, order = 15)
    public String getCordPower() {
        return cordPower;
    }

    /**
     * Order 16 is the last in this class, and the base manufacturer code at 100 follows it.
     */
    @ValueNameAndOrderPosition(nameKey = R.string.coalFilter, order = 16)
    public String getCoalFilter() {
        return coalFilter;
    }

}
