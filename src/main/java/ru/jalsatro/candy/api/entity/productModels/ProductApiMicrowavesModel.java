/*
 * Holds the microwave attributes of a product as Gson fills them from JSON, on top of what
 * BaseProductApiModel holds. Each field is bound to a JSON key by @SerializedName and marked
 * @Expose. Each getter is annotated with a string resource key, an order number and, for the three
 * coded values, a DictionaryType. Colour, capacity and niche height arrive as numeric text and are
 * parsed to int by their getters. The other values are returned unchanged.
 */
package ru.jalsatro.candy.api.entity.productModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.api.entity.ValueApiModel;
import ru.jalsatro.candy.constants.enums.DictionaryType;
import ru.jalsatro.candy.core.helpers.attributes.ValueNameAndOrderPosition;

public class ProductApiMicrowavesModel extends BaseProductApiModel {
    @Expose
    @SerializedName("Management")
    private String management;

    @Expose
    @SerializedName("Colour")
    private String colour;

    @Expose
    @SerializedName("FastHeat")
    private String fastHeat;

    @Expose
    @SerializedName("AutoProgram")
    private ValueApiModel autoProgram;

    @Expose
    @SerializedName("NicheHeight")
    private String nicheHeight;

    @Expose
    @SerializedName("Capacity")
    private String capacity;

    @Expose
    @SerializedName("GrillPower")
    private String grillPower;

    @Expose
    @SerializedName("FrameSize")
    private String frameSize;

    /**
     * The JSON key is spelled "TunrTable", and the field and getter follow that spelling, while
     * the getter's resource key is turn_table_key.
     */
    @Expose
    @SerializedName("TunrTable")
    private String tunrTable;

    /**
     * Returned by getWSize, whose name drops the leading m of the field.
     */
    @Expose
    @SerializedName("MWSize")
    private String mWSize;

    @Expose
    @SerializedName("Voltage")
    private String voltage;

    @ValueNameAndOrderPosition(nameKey = R.string.management_key, order = 3)
    public String getManagement() {
        return management;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.colour_key, order = 4, dictionaryType = DictionaryType.ColorDict)
    public int getColour() {
        // Null or empty text gives 0, and "5" gives 5; text that is not a plain decimal int throws
        // NumberFormatException from the getter.
        return colour != null && !colour.isEmpty() ?  Integer.parseInt(colour) : 0;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.capacity_key, order = 5, dictionaryType = DictionaryType.CapacityDict)
    public int getCapacity() {
        // Capacity here is an int code looked up in CapacityDict, unlike the oven model, which
        // returns its capacity as plain text.
        return capacity != null && !capacity.isEmpty() ?  Integer.parseInt(capacity) : 0;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.fast_heat_key, order = 6)
    public String getFastHeat() {
        return fastHeat;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.auto_program_key, order = 7)
    public ValueApiModel getAutoProgram() {
        return autoProgram;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.turn_table_key, order = 8)
    public String getTunrTable() {
        return tunrTable;
    }

    /**
     * This getter and getGrillPower both carry order 9.
     */
    @ValueNameAndOrderPosition(nameKey = R.string.voltage_microwave_key, order = 9)
    public String getVoltage() {
        return voltage;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.grill_power_key, order = 9)
    public String getGrillPower() {
        return grillPower;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.m_w_size_key, order = 10)
    public String getWSize() {
        return mWSize;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.frame_size_key, order = 11)
    public String getFrameSize() {
        return frameSize;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.niche_height_key, order = 12, dictionaryType = DictionaryType.NicheHeightDict)
    public int getNicheHeight() {
        // Parsed like colour: "45" gives 45, null or "" gives 0, and non-integer text throws.
        return nicheHeight != null && !nicheHeight.isEmpty() ?  Integer.parseInt(nicheHeight) : 0;
    }

}
