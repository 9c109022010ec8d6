/*
 * Carries a category id plus the chosen filter ids for each product characteristic. Each set of
 * ids is kept as a comma-separated string such as "3,7,12" and turned into an int array on
 * request. Every string field is public and tagged with @FilterType, whose nameKey names that
 * characteristic. The typed getters all delegate to getSplitArray and parse again on each call. A
 * null field means no ids for that characteristic and yields a null array.
 */
package ru.jalsatro.candy.entities.filter;

import ru.jalsatro.candy.core.helpers.attributes.FilterType;

public class FilterModel {
    /*
    Идентификаторы выбранных пунктов фильтра
     */
    private int categoryId;
    /**
     * Sixteen id strings follow, one per characteristic, in the same order as the full
     * constructor's parameters.
     */
    @FilterType(nameKey = "Type")
    public String typeIds;
    @FilterType(nameKey = "Colour")
    public String colorIds;
    @FilterType(nameKey = "Width")
    public String widthIds;
    @FilterType(nameKey = "OvenType")
    public String ovenTypeIds;
    @FilterType(nameKey = "Range")
    public String rangeIds;
    @FilterType(nameKey = "Style")
    public String styleIds;
    @FilterType(nameKey = "HeatType")
    public String heatTypeIds;
    @FilterType(nameKey = "SurfaceType")
    public String surfaceTypeIds;
    @FilterType(nameKey = "GazControl")
    public String gazControlIds;
    @FilterType(nameKey = "ZoneHeating")
    public String zoneHeatingIds;
    @FilterType(nameKey = "NicheHeight")
    public String nicheHeightIds;
    @FilterType(nameKey = "Capacity")
    public String capacityIds;
    @FilterType(nameKey = "Load")
    public String loadIds;
    @FilterType(nameKey = "Defrost")
    public String defrostIds;
    @FilterType(nameKey = "FreshZone")
    public String freshZoneIds;
    @FilterType(nameKey = "ClearanceType")
    public String clearanceTypeIds;

    /**
     * Assigns every field without checking its format. The strings are parsed only when a getter
     * is called, so a malformed string fails there and not here.
     */
    public FilterModel(int categoryId,
                       String typeIds,
                       String colorIds,
                       String widthIds,
                       String ovenTypeIds,
                       String rangeIds,
                       String styleIds,
                       String heatTypeIds,
                       String surfaceTypeIds,
                       String gazControlIds,
                       String zoneHeatingIds,
                       String nicheHeightIds,
                       String capacityIds,
                       String loadIds,
                       String defrostIds,
                       String freshZoneIds,
                       String clearanceTypeIds) {
        this.categoryId = categoryId;
        this.typeIds = typeIds;
        this.colorIds = colorIds;
        this.widthIds = widthIds;
        this.ovenTypeIds = ovenTypeIds;
        this.rangeIds = rangeIds;
        this.styleIds = styleIds;
        this.heatTypeIds = heatTypeIds;
        this.surfaceTypeIds = surfaceTypeIds;
        this.gazControlIds = gazControlIds;
        this.zoneHeatingIds = zoneHeatingIds;
        this.nicheHeightIds = nicheHeightIds;
        this.capacityIds = capacityIds;
        this.loadIds = loadIds;
        this.defrostIds = defrostIds;
        this.freshZoneIds = freshZoneIds;
        this.clearanceTypeIds = clearanceTypeIds;
    }

    /**
     * Leaves categoryId at 0 and every id string null, so each getter returns null until a field
     * is assigned.
     */
    public FilterModel() {}

    /**
     * Sets the category only; all id strings stay null.
     */
    public FilterModel(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int[] getTypeIds() {
        return getSplitArray(typeIds);
    }

    public int[] getColorIds() {
        return getSplitArray(colorIds);
    }

    public int[] getWidthIds() {
        return getSplitArray(widthIds);
    }

    public int[] getOvenTypeIds() {
        return getSplitArray(ovenTypeIds);
    }

    public int[] getRangeIds() {
        return getSplitArray(rangeIds);
    }

    public int[] getStyleIds() {
        return getSplitArray(styleIds);
    }

    public int[] getHeatTypeIds() {
        return getSplitArray(heatTypeIds);
    }

    public int[] getSurfaceTypeIds() {
        return getSplitArray(surfaceTypeIds);
    }

    public int[] getGazControlIds() {
        return getSplitArray(gazControlIds);
    }

    public int[] getZoneHeatingIds() {
        return getSplitArray(zoneHeatingIds);
    }

    public int[] getNicheHeightIds() {
        return getSplitArray(nicheHeightIds);
    }

    public int[] getCapacityIds() {
        return getSplitArray(capacityIds);
    }

    public int[] getLoadIds() {
        return getSplitArray(loadIds);
    }

    public int[] getDefrostIds() {
        return getSplitArray(defrostIds);
    }

    public int[] getFreshZoneIds() {
        return getSplitArray(freshZoneIds);
    }

    public int[] getClearanceTypeIds() {
        return getSplitArray(clearanceTypeIds);
    }

    /**
     * Splits on commas and parses each piece with Integer.parseInt, so "3,7" gives {3, 7}. Pieces
     * are not trimmed, so "3, 7" throws NumberFormatException on " 7". An empty string splits into
     * one empty piece, which also throws. split drops a trailing empty piece, so "3,7," still
     * gives {3, 7}.
     */
    private int[] getSplitArray(String stringArray){
        // Null, not an empty string, is what represents "no ids" here.
        if (stringArray == null) return null;

        String[] split = stringArray.split(",");
        // A new array is built on every call, so changing the result leaves the model's string
        // untouched.
        int[] v = new int[split.length];
        for( int i=0; i < split.length; i++ ) {
            v[i] = Integer.parseInt(split[i]);
        }
        return v;
    }
}
