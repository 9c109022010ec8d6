/*
 * Holds the oven attributes of a product as Gson fills them from JSON, on top of what
 * BaseProductApiModel holds. Each field is bound to a JSON key by @SerializedName and marked
 * @Expose. Each getter is annotated with a string resource key, an order number from 2 to 19 and,
 * for coded values, a DictionaryType. Heat type, colour, style and range arrive as numeric text
 * and are parsed to int on each call. Oven type and clearance type arrive as objects and are
 * returned unchanged, and so is every other value.
 */
package ru.jalsatro.candy.api.entity.productModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.api.entity.DictValueApiModel;
import ru.jalsatro.candy.api.entity.ValueApiModel;
import ru.jalsatro.candy.constants.enums.DictionaryType;
import ru.jalsatro.candy.core.helpers.attributes.ValueNameAndOrderPosition;

public class ProductApiOvenSurfacesModel extends BaseProductApiModel {
    @Expose
    @SerializedName("HeatType")
    private String heatType;

    /**
     * Comes as a nested object, so its getter needs no parsing, yet it still names OvenTypeDict.
     */
    @Expose
    @SerializedName("OvenType")
    private DictValueApiModel ovenType;

    @Expose
    @SerializedName("Colour")
    private String colour;

    @Expose
    @SerializedName("FunctionQuantity")
    private ValueApiModel functionQuantity;

    @Expose
    @SerializedName("Style")
    private String style;

    @Expose
    @SerializedName("Range")
    private String range;

    @Expose
    @SerializedName("ClearanceType")
    private DictValueApiModel clearanceType;

    @Expose
    @SerializedName("EnergyClass")
    private String energyClass;

    @Expose
    @SerializedName("Features")
    private ValueApiModel features;

    /**
     * Unlike the heating-surface model, which keeps its timer as a String, here the timer is a
     * ValueApiModel.
     */
    @Expose
    @SerializedName("Timer")
    private ValueApiModel timer;

    @Expose
    @SerializedName("Handle")
    private String handle;

    @Expose
    @SerializedName("FingerPrintProof")
    private String fingerPrintProof;

    @Expose
    @SerializedName("Cooling")
    private ValueApiModel cooling;

    /**
     * The JSON key is written "Doorclose" with a lower-case c; Gson matches keys case-sensitively,
     * so this spelling must agree with the incoming data.
     */
    @Expose
    @SerializedName("Doorclose")
    private ValueApiModel doorclose;

    @Expose
    @SerializedName("WindowQuantity")
    private String windowQuantity;

    @Expose
    @SerializedName("Block")
    private String block;

    @Expose
    @SerializedName("Set")
    private String set;

    /**
     * Left as text and returned unparsed by getCapacity under volume_key, with no dictionary,
     * unlike the int capacity of the microwave model.
     */
    @Expose
    @SerializedName("Capacity")
    private String capacity;

    @ValueNameAndOrderPosition(nameKey = R.string.heat_type_key, order = 2, dictionaryType = DictionaryType.HeatTypeDict)
    public int getHeatType() {
        // Null or empty text gives 0, so 0 doubles as no value; "2" gives 2, and text that is not
        // a plain decimal int throws NumberFormatException from this getter.
        return heatType != null && !heatType.isEmpty() ?  Integer.parseInt(heatType) : 0;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.oven_type_key, order = 3, dictionaryType = DictionaryType.OvenTypeDict)
    public DictValueApiModel getOvenType() {
        return ovenType;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.colour_key, order = 4, dictionaryType = DictionaryType.ColorDict)
    public int getColour() {
        return colour != null && !colour.isEmpty() ?  Integer.parseInt(colour) : 0;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.function_quantity_key, order = 5)
    public ValueApiModel getFunctionQuantity() {
        return functionQuantity;
    }

    /**
     * Style is a coded value: its text is parsed to an int and paired with StyleDict.
     */
    @ValueNameAndOrderPosition(nameKey = R.string.style_key, order = 6, dictionaryType = DictionaryType.StyleDict)
    public int getStyle() {
        // Same parsing rule as heat type: "4" gives 4, null or "" gives 0.
        return style != null && !style.isEmpty() ?  Integer.parseInt(style) : 0;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.range_key, order = 7, dictionaryType = DictionaryType.RangeDict)
    public int getRange() {
        // Range follows the same rule and is paired with RangeDict; a value like "1a" throws
        // rather than falling back to 0.
        return range != null && !range.isEmpty() ?  Integer.parseInt(range) : 0;
    }

    /**
     * The object comes back as Gson built it, or null if the key was absent.
     */
    @ValueNameAndOrderPosition(nameKey = R.string.clearance_type_key, order = 8, dictionaryType = DictionaryType.ClearanceTypeDict)
    public DictValueApiModel getClearanceType() {
        return clearanceType;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.energy_class_key, order = 9)
    public String getEnergyClass() {
        return energyClass;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.features_key, order = 10)
    public ValueApiModel getFeatures() {
        return features;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.timer_key, order = 11)
    public ValueApiModel getTimer() {
        return timer;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.handle_key, order = 12)
    public String getHandle() {
        return handle;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.finger_print_proof_key, order = 13)
    public String getFingerPrintProof() {
        return fingerPrintProof;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.cooling_key, order = 14)
    public ValueApiModel getCooling() {
        return cooling;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.door_close_key, order = 15)
    public ValueApiModel getDoorclose() {
        return doorclose;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.window_quantity_key, order = 16)
    public String getWindowQuantity() {
        return windowQuantity;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.block_key, order = 17)
    public String getBlock() {
        return block;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.set_key, order = 18)
    public String getSet() {
        return set;
    }

    /**
     * The last order value in this class, 19, even though the field is declared after set.
     */
    @ValueNameAndOrderPosition(nameKey = R.string.volume_key, order = 19)
    public String getCapacity() {
        return capacity;
    }
}
