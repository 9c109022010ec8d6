/*
 * Holds the washing-machine attributes of a product as Gson fills them from JSON, on top of what
 * BaseProductApiModel holds. Each field is bound to a JSON key by @SerializedName and marked
 * @Expose. Each getter carries a ValueNameAndOrderPosition annotation with a string resource key
 * and an order number from 3 to 16. Only getLoad also names a DictionaryType. No getter here
 * parses or converts anything: each value, whether String, ValueApiModel or DictValueApiModel,
 * comes back exactly as Gson set it, or null when the key was missing.
 */
package ru.jalsatro.candy.api.entity.productModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.api.entity.DictValueApiModel;
import ru.jalsatro.candy.api.entity.ValueApiModel;
import ru.jalsatro.candy.constants.enums.DictionaryType;
import ru.jalsatro.candy.core.helpers.attributes.ValueNameAndOrderPosition;

public class ProductApiWasherModel extends BaseProductApiModel {
    @Expose
    @SerializedName("Management")
    private String management;

    @Expose
    @SerializedName("MixPowerSystem+")
    private ValueApiModel mixPowerSystem;

    /**
     * Load is the one coded value in this class, arriving as an object and paired with LoadDict by
     * its getter.
     */
    @Expose
    @SerializedName("Load")
    private DictValueApiModel load;

    @Expose
    @SerializedName("Drain")
    private String drain;

    @Expose
    @SerializedName("ProgramQuantity")
    private ValueApiModel programQuantity;

    @Expose
    @SerializedName("Inverter")
    private ValueApiModel inverter;

    @Expose
    @SerializedName("Drying")
    private ValueApiModel drying;

    @Expose
    @SerializedName("Size")
    private String size;

    @Expose
    @SerializedName("ExtraFunctions")
    private ValueApiModel extraFunctions;

    /**
     * The key is written "EnergyclassRus" with a lower-case c, while the next one is
     * "EnergyClassEU"; Gson matches keys case-sensitively, so each spelling must agree with the
     * data.
     */
    @Expose
    @SerializedName("EnergyclassRus")
    private String energyclassRus;

    @Expose
    @SerializedName("EnergyClassEU")
    private String energyClassEU;

    @Expose
    @SerializedName("WashingClass")
    private String washingClass;

    @Expose
    @SerializedName("DrainClass")
    private String drainClass;

    @Expose
    @SerializedName("DryingClass")
    private String dryingClass;

    /**
     * Orders here start at 3, as in the microwave model, while the heating-surface and oven models
     * start at 2.
     */
    @ValueNameAndOrderPosition(nameKey = R.string.management_key, order = 3)
    public String getManagement() {
        return management;
    }

    /**
     * Returned as received, without any lookup; the dictionaryType only travels with the
     * annotation.
     */
    @ValueNameAndOrderPosition(nameKey = R.string.load_key, order = 4, dictionaryType = DictionaryType.LoadDict)
    public DictValueApiModel getLoad() {
        return load;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.drain_key, order = 5)
    public String getDrain() {
        return drain;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.program_quantity_key, order = 6)
    public ValueApiModel getProgramQuantity() {
        return programQuantity;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.drying_key, order = 7)
    public ValueApiModel getDrying() {
        return drying;
    }

    /**
     * Shown at order 8 although its field is declared second, so the order values and the field
     * layout differ.
     */
    @ValueNameAndOrderPosition(nameKey = R.string.mix_power_system_key, order = 8)
    public ValueApiModel getMixPowerSystem() {
        return mixPowerSystem;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.inverter_key, order = 9)
    public ValueApiModel getInverter() {
        return inverter;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.extra_functions_key, order = 10)
    public ValueApiModel getExtraFunctions() {
        return extraFunctions;
    }

    /**
     * The Russian and EU energy classes are two separate text values with their own resource keys
     * and orders, 11 and 12.
     */
    @ValueNameAndOrderPosition(nameKey = R.string.energy_class_rus_key, order = 11)
    public String getEnergyclassRus() {
        return energyclassRus;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.energy_class_eu_key, order = 12)
    public String getEnergyClassEU() {
        return energyClassEU;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.washing_class_key, order = 13)
    public String getWashingClass() {
        return washingClass;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.drain_class_key, order = 14)
    public String getDrainClass() {
        return drainClass;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.drying_class_key, order = 15)
    public String getDryingClass() {
        return dryingClass;
    }

    /**
     * Size takes the last order, 16, though its field sits in the middle of the declarations.
     */
    @ValueNameAndOrderPosition(nameKey = R.string.size_key, order = 16)
    public String getSize() {
        return size;
    }
}
