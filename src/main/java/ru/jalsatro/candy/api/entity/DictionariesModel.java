/*
 * Holds the sixteen lookup tables returned by the dictionaries call, each mapping an integer code
 * to a display string under its capitalised JSON key. Gson reads each table's JSON object keys as
 * Integer. A table missing from the response stays an empty HashMap, because the class has a
 * default constructor that runs the field initializers. Product getters such as getColour or
 * getDefrost return plain int codes tagged with a DictionaryType, and this class holds the
 * integer-keyed tables of the same names. The getters hand out the stored maps themselves.
 */
package ru.jalsatro.candy.api.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * Справочники из WEB API
 */

public class DictionariesModel {

    // type
    @SerializedName("Type")
    @Expose
    private Map<Integer, String> type = new HashMap<>();
    // colour
    @SerializedName("Colour")
    @Expose
    private Map<Integer, String> colour = new HashMap<>();
    // width
    @SerializedName("Width")
    @Expose
    private Map<Integer, String> width = new HashMap<>();
    // ovenType
    @SerializedName("OvenType")
    @Expose
    private Map<Integer, String> ovenType = new HashMap<>();
    // range
    @SerializedName("Range")
    @Expose
    private Map<Integer, String> range = new HashMap<>();
    // style
    @SerializedName("Style")
    @Expose
    private Map<Integer, String> style = new HashMap<>();
    // heatType
    @SerializedName("HeatType")
    @Expose
    private Map<Integer, String> heatType = new HashMap<>();
    // surfaceType
    @SerializedName("SurfaceType")
    @Expose
    private Map<Integer, String> surfaceType = new HashMap<>();
    // gazControl
    @SerializedName("GazControl")
    @Expose
    private Map<Integer, String> gazControl = new HashMap<>();
    // zoneHeating
    @SerializedName("ZoneHeating")
    @Expose
    private Map<Integer, String> zoneHeating = new HashMap<>();
    // nicheHeight
    @SerializedName("NicheHeight")
    @Expose
    private Map<Integer, String> nicheHeight = new HashMap<>();
    // capacity
    @SerializedName("Capacity")
    @Expose
    private Map<Integer, String> capacity = new HashMap<>();
    // load
    @SerializedName("Load")
    @Expose
    private Map<Integer, String> load = new HashMap<>();
    // defrost
    @SerializedName("Defrost")
    @Expose
    private Map<Integer, String> defrost = new HashMap<>();
    // freshZone
    @SerializedName("FreshZone")
    @Expose
    private Map<Integer, String> freshZone = new HashMap<>();
    // clearanceType
    @SerializedName("ClearanceType")
    @Expose
    private Map<Integer, String> clearanceType = new HashMap<>();


    /**
     * Returns the stored map, not a copy, so any caller's changes to it are seen by every later
     * reader; the same holds for every getter below.
     */
    public Map<Integer, String> getTypes() {
        return type;
    }

    public Map<Integer, String> getColours() {
        return colour;
    }

    public Map<Integer, String> getWidths() {
        return width;
    }

    public Map<Integer, String> getOvenTypes() {
        return ovenType;
    }

    public Map<Integer, String> getRanges() {
        return range;
    }

    /**
     * Serves the "Style" table under the getter name getStylies.
     */
    public Map<Integer, String> getStylies() {
        return style;
    }

    public Map<Integer, String> getHeatTypes() {
        return heatType;
    }

    public Map<Integer, String> getSurfaceTypes() {
        return surfaceType;
    }

    /**
     * Serves the "GazControl" table; the JSON key must keep that exact spelling for Gson to fill
     * it.
     */
    public Map<Integer, String> getGazControls() {
        return gazControl;
    }

    public Map<Integer, String> getZoneHeatings() {
        return zoneHeating;
    }

    public Map<Integer, String> getNicheHeights() {
        return nicheHeight;
    }

    /**
     * "Capacity" and "Load" are separate tables; the dishwasher load code is tagged with LoadDict.
     */
    public Map<Integer, String> getCapacities() {
        return capacity;
    }

    public Map<Integer, String> getLoads() {
        return load;
    }

    /**
     * Backs the int codes that ProductApiFridgeModel.getDefrost returns under
     * DictionaryType.DefrostDict.
     */
    public Map<Integer, String> getDefrosts() {
        return defrost;
    }

    /**
     * The fridge fresh-zone field arrives as a DictValueApiModel, whose getValueId gives the int
     * code; this table has the matching key type.
     */
    public Map<Integer, String> getFreshZones() {
        return freshZone;
    }

    public Map<Integer, String> getClearanceTypes() {
        return clearanceType;
    }
}
