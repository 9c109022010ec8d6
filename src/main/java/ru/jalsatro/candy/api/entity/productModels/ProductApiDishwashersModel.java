/*
 * Extends the base product with dishwasher fields read by Gson from the dishwashers catalog call.
 * Most values come back as raw strings. Load is a string code parsed to an int and tagged with the
 * load dictionary. Four fields are nested ValueApiModel objects. Each getter carries a string
 * resource key and an order number. Counting the base type at 1 and manufacturer code at 100, the
 * orders in this class cover 2 through 18, each used once.
 */
package ru.jalsatro.candy.api.entity.productModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.api.entity.ValueApiModel;
import ru.jalsatro.candy.constants.enums.DictionaryType;
import ru.jalsatro.candy.core.helpers.attributes.ValueNameAndOrderPosition;

/**
 * Посудомоечные машины
 *
 */

public class ProductApiDishwashersModel extends BaseProductApiModel {

    @SerializedName("Management")
    @Expose
    private String management;
    /**
     * Stored as the raw JSON string; only getLoad turns it into an int.
     */
    @SerializedName("Load")
    @Expose
    private String load;
    /**
     * A nested ValueApiModel object rather than a string, as are AlternateWasher, MaxiPlate and
     * EasyClick.
     */
    @SerializedName("ProgramQuantity")
    @Expose
    private ValueApiModel programQuantity;
    @SerializedName("Drying")
    @Expose
    private String drying;
    @SerializedName("HalfLoad")
    @Expose
    private String halfLoad;
    @SerializedName("TabletUse")
    @Expose
    private String tabletUse;
    @SerializedName("AlternateWasher")
    @Expose
    private ValueApiModel alternateWasher;
    @SerializedName("MaxiPlate")
    @Expose
    private ValueApiModel maxiPlate;
    @SerializedName("ThirdBasket")
    @Expose
    private String thirdBasket;
    @SerializedName("EasyClick")
    @Expose
    private ValueApiModel easyClick;
    @SerializedName("EnergyClassRus")
    @Expose
    private String energyClassRus;
    @SerializedName("EnergyClassEU")
    @Expose
    private String energyClassEU;
    @SerializedName("WasherClass")
    @Expose
    private String washerClass;
    @SerializedName("DryingClass")
    @Expose
    private String dryingClass;
    @SerializedName("Noize")
    @Expose
    private String noize;
    @SerializedName("Size")
    @Expose
    private String size;
    @SerializedName("Leakproof")
    @Expose
    private String leakproof;

    /**
     * Order 2 comes straight after the base type at order 1.
     */
    @ValueNameAndOrderPosition(nameKey = R.string.management, order = 2)
    public String getManagement() {
        return management;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.load, order = 3, dictionaryType = DictionaryType.LoadDict)
    public int getLoad() {
        // A null or empty load gives 0, and "3" gives 3; any non-numeric string makes parseInt
        // throw NumberFormatException.
        return load != null && !load.isEmpty() ? Integer.parseInt(load) : 0;
    }

    /**
     * Order jumps from 3 to 5 here because order 4 belongs to getProgramQuantity, which is
     * declared further down.
     */
    @ValueNameAndOrderPosition(nameKey = R.string.leakproof, order = 5)
    public String getLeakproof() {
        return leakproof;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.drying, order = 6)
    public String getDrying() {
        return drying;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.tabletUse, order = 7)
    public String getTabletUse() {
        return tabletUse;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.halfLoad, order = 8)
    public String getHalfLoad() {
        return halfLoad;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.thirdBasket, order = 11)
    public String getThirdBasket() {
        return thirdBasket;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.energyClassRUS, order = 13)
    public String getEnergyClassRus() {
        return energyClassRus;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.energyClassEU, order = 14)
    public String getEnergyClassEU() {
        return energyClassEU;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.washerClass, order = 15)
    public String getWasherClass() {
        return washerClass;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.dryingClass, order = 16)
    public String getDryingClass() {
        return dryingClass;
    }

    /**
     * Uses the plain noize resource key, while the exhaust and fridge models use their own noize
     * keys.
     */
    @ValueNameAndOrderPosition(nameKey = R.string.noize, order = 17)
    public String getNoize() {
        return noize;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.size, order = 18)
    public String getSize() {
        return size;
    }

    /**
     * Declared after the order-18 getter but numbered 4, so the order numbers, not the declaration
     * order, give its position among the attributes.
     */
    @ValueNameAndOrderPosition(nameKey = R.string.programQuantity, order = 4)
    public ValueApiModel getProgramQuantity() {
        return programQuantity;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.alternateWasher, order = 9)
    public ValueApiModel getAlternateWasher() {
        return alternateWasher;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.maxiPlate, order = 10)
    public ValueApiModel getMaxiPlate() {
        return maxiPlate;
    }

    /**
     * Fills order 12, between the third basket at 11 and the Russian energy class at 13.
     */
    @ValueNameAndOrderPosition(nameKey = R.string.easyClick, order = 12)
    public ValueApiModel getEasyClick() {
        return easyClick;
    }
}
