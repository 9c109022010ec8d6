/*
 * Holds the heating-surface attributes of a product as Gson fills them from JSON, on top of what
 * BaseProductApiModel holds. Each field is bound to a JSON key by @SerializedName and marked with
 * @Expose. Each getter carries a ValueNameAndOrderPosition annotation with a string resource key,
 * an order number from 2 to 16 and, for coded values, a DictionaryType. Codes that arrive as
 * numeric text are turned into int by their getters. Every other value is returned as stored,
 * which is null when the JSON lacked the key.
 */
package ru.jalsatro.candy.api.entity.productModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.api.entity.DictValueApiModel;
import ru.jalsatro.candy.api.entity.ValueApiModel;
import ru.jalsatro.candy.constants.enums.DictionaryType;
import ru.jalsatro.candy.core.helpers.attributes.ValueNameAndOrderPosition;

public class ProductApiHeatingSurfacesModel extends BaseProductApiModel {
    /**
     * Kept as raw text; getHeatType turns it into an int code on each call, so a bad value fails
     * only when the getter runs, not while the JSON is read.
     */
    @Expose
    @SerializedName("HeatType")
    private String heatType;

    /**
     * Arrives as a nested object rather than a numeric string, so no parsing is done; its getter
     * still names SurfaceTypeDict.
     */
    @Expose
    @SerializedName("SurfaceType")
    private DictValueApiModel surfaceType;

    @Expose
    @SerializedName("Colour")
    private String colour;

    /**
     * Declared near the top, but its getter carries order 15, so field order here says nothing
     * about the order values.
     */
    @Expose
    @SerializedName("Voltage")
    private String voltage;

    @Expose
    @SerializedName("GridType")
    private ValueApiModel gridType;

    @Expose
    @SerializedName("DishKeeper")
    private String dishKeeper;

    @Expose
    @SerializedName("Size")
    private String size;

    @Expose
    @SerializedName("HeatingElement")
    private ValueApiModel heatingElement;

    @Expose
    @SerializedName("GazControl")
    private DictValueApiModel gazControl;

    @Expose
    @SerializedName("ManagementType")
    private String managementType;

    @Expose
    @SerializedName("Features")
    private ValueApiModel features;

    @Expose
    @SerializedName("Timer")
    private String timer;

    @Expose
    @SerializedName("ZoneHeating")
    private DictValueApiModel zoneHeating;

    @Expose
    @SerializedName("Booster")
    private ValueApiModel booster;

    @Expose
    @SerializedName("Block")
    private String block;

    /**
     * In this class every getter that names a dictionaryType returns either an int code or a
     * DictValueApiModel.
     */
    @ValueNameAndOrderPosition(nameKey = R.string.heat_type_key, order = 2, dictionaryType = DictionaryType.HeatTypeDict)
    public int getHeatType() {
        // Null or empty text gives 0, so 0 also stands for no value; "3" gives 3. Text that is not
        // a plain decimal int, such as " 3", "3.0" or a number beyond the int range, makes
        // Integer.parseInt throw NumberFormatException out of this getter.
        return heatType != null && !heatType.isEmpty() ?  Integer.parseInt(heatType) : 0;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.surface_type_key, order = 3, dictionaryType = DictionaryType.SurfaceTypeDict)
    public DictValueApiModel getSurfaceType() {
        return surfaceType;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.colour_key, order = 4, dictionaryType = DictionaryType.ColorDict)
    public int getColour() {
        // Same rule as getHeatType: "7" gives 7, null or "" gives 0, and any other non-integer
        // text throws.
        return colour != null && !colour.isEmpty() ?  Integer.parseInt(colour) : 0;
    }

    /**
     * Without a dictionaryType, the ValueApiModel is returned as received, possibly null.
     */
    @ValueNameAndOrderPosition(nameKey = R.string.grid_type_key, order = 5)
    public ValueApiModel getGridType() {
        return gridType;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.dish_keeper_key, order = 6)
    public String getDishKeeper() {
        return dishKeeper;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.heating_element_key, order = 7)
    public ValueApiModel getHeatingElement() {
        return heatingElement;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.gaz_control_key, order = 8, dictionaryType = DictionaryType.GazControlDict)
    public DictValueApiModel getGazControl() {
        return gazControl;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.management_type_key, order = 9)
    public String getManagementType() {
        return managementType;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.features_key, order = 10)
    public ValueApiModel getFeatures() {
        return features;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.timer_key, order = 11)
    public String getTimer() {
        return timer;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.zone_heating_key, order = 12, dictionaryType = DictionaryType.ZoneHeatingDict)
    public DictValueApiModel getZoneHeating() {
        return zoneHeating;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.booster_key, order = 13)
    public ValueApiModel getBooster() {
        return booster;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.block_key, order = 14)
    public String getBlock() {
        return block;
    }

    /**
     * Voltage and size come last in order, 15 and 16, though their fields sit among the first
     * ones.
     */
    @ValueNameAndOrderPosition(nameKey = R.string.voltage_key, order = 15)
    public String getVoltage() {
        return voltage;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.size_key, order = 16)
    public String getSize() {
        return size;
    }
}
