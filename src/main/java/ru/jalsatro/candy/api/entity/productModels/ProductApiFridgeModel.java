/*
 * Extends the base product with refrigerator fields from the fridge catalog call. Defrost arrives
 * as a string code, which is parsed to an int and tagged with the defrost dictionary. Fresh zone
 * is a DictValueApiModel tagged with the fresh zone dictionary. Fan, lamp type and vegetables are
 * ValueApiModel objects, and the other fields are strings. The annotation orders run from 3 to 19
 * without gaps, with 2 left unused.
 */
package ru.jalsatro.candy.api.entity.productModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.api.entity.DictValueApiModel;
import ru.jalsatro.candy.api.entity.ValueApiModel;
import ru.jalsatro.candy.constants.enums.DictionaryType;
import ru.jalsatro.candy.core.helpers.attributes.ValueNameAndOrderPosition;

/**
 * Холодильники
 */

public class ProductApiFridgeModel extends BaseProductApiModel {

    @SerializedName("Management")
    @Expose
    private String management;
    @SerializedName("UsefulCapacity")
    @Expose
    private String usefulCapacity;
    @SerializedName("EnergyClass")
    @Expose
    private String energyClass;
    @SerializedName("ClimateClass")
    @Expose
    private String climateClass;
    /**
     * Kept as a string so that getDefrost can turn an empty value into 0.
     */
    @SerializedName("Defrost")
    @Expose
    private String defrost;
    @SerializedName("Warning")
    @Expose
    private String warning;
    @SerializedName("Fan")
    @Expose
    private ValueApiModel fan;
    /**
     * A ValueApiModel here, while the exhaust model reads the same "LampType" key as a plain
     * string.
     */
    @SerializedName("LampType")
    @Expose
    private ValueApiModel lampType;
    /**
     * A DictValueApiModel whose value holds the code and whose expand list holds extra text lines.
     * It is the only object-typed field in this class that carries a dictionary type.
     */
    @SerializedName("FreshZone")
    @Expose
    private DictValueApiModel freshZone;
    @SerializedName("Vegetables")
    @Expose
    private ValueApiModel vegetables;
    @SerializedName("Bottles")
    @Expose
    private String bottles;
    @SerializedName("Cosmetics")
    @Expose
    private String cosmetics;
    @SerializedName("FreezerBox")
    @Expose
    private String freezerBox;
    @SerializedName("FreezingPower")
    @Expose
    private String freezingPower;
    @SerializedName("EnergyConsumption")
    @Expose
    private String energyConsumption;
    @SerializedName("TempConservation")
    @Expose
    private String tempConservation;
    @SerializedName("Noize")
    @Expose
    private String noize;

    @ValueNameAndOrderPosition(nameKey = R.string.management, order = 3)
    public String getManagement() {
        return management;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.usefulCapacity, order = 4)
    public String getUsefulCapacity() {
        return usefulCapacity;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.energyClass, order = 5)
    public String getEnergyClass() {
        return energyClass;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.climateClass, order = 6)
    public String getClimateClass() {
        return climateClass;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.defrost, order = 7, dictionaryType = DictionaryType.DefrostDict)
    public int getDefrost() {
        // A null or empty defrost gives 0, and "2" gives 2; any other text makes parseInt throw
        // NumberFormatException.
        return defrost != null && !defrost.isEmpty() ? Integer.parseInt(defrost) : 0;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.warning, order = 8)
    public String getWarning() {
        return warning;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.fan, order = 9)
    public ValueApiModel getFan() {
        return fan;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.lampType, order = 10)
    public ValueApiModel getLampType() {
        return lampType;
    }

    /**
     * Returns the whole DictValueApiModel rather than an int, so the reader must use its
     * getValueId for the dictionary code and its getTextExpand for the bulleted lines.
     */
    @ValueNameAndOrderPosition(nameKey = R.string.freshZone, order = 11, dictionaryType = DictionaryType.FreshZoneDict)
    public DictValueApiModel getFreshZone() {
        return freshZone;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.vegetables, order = 12)
    public ValueApiModel getVegetables() {
        return vegetables;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.bottles, order = 13)
    public String getBottles() {
        return bottles;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.cosmetics, order = 14)
    public String getCosmetics() {
        return cosmetics;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.freezerBox, order = 15)
    public String getFreezerBox() {
        return freezerBox;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.freezingPower, order = 16)
    public String getFreezingPower() {
        return freezingPower;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.energyConsumption, order = 17)
    public String getEnergyConsumption() {
        return energyConsumption;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.tempConservation, order = 18)
    public String getTempConservation() {
        return tempConservation;
    }

    /**
     * Order 19 is the highest in the shown subclasses. The noizeFridge key keeps this label
     * separate from the dishwasher and exhaust noise labels.
     */
    @ValueNameAndOrderPosition(nameKey = R.string.noizeFridge, order = 19)
    public String getNoize() {
        return noize;
    }
}
