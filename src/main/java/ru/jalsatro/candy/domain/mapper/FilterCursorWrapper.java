/*
 * Reads one row of saved filter settings into a FilterModel. The row holds a category id plus
 * sixteen string columns, one for each product attribute, and these are passed to the FilterModel
 * constructor in a fixed order. No parsing happens here.
 */
package ru.jalsatro.candy.domain.mapper;

import android.database.Cursor;
import android.database.CursorWrapper;

import ru.jalsatro.candy.entities.filter.FilterModel;

public class FilterCursorWrapper extends CursorWrapper {

    public FilterCursorWrapper(Cursor cursor) {
        super(cursor);
    }

    public FilterModel getFilter() {

        int categoryId = getInt(getColumnIndex("category_id"));
        // Each *_ids column is kept as the raw string stored in the table.
        String typeIds = getString(getColumnIndex("type_ids"));
        String colorIds = getString(getColumnIndex("color_ids"));
        String widthIds = getString(getColumnIndex("width_ids"));
        String ovenTypeIds = getString(getColumnIndex("ovenType_ids"));
        String rangeIds = getString(getColumnIndex("range_ids"));
        String styleIds = getString(getColumnIndex("style_ids"));
        String heatTypeIds = getString(getColumnIndex("heatType_ids"));
        String surfaceTypeIds = getString(getColumnIndex("surfaceType_ids"));
        String gazControlIds = getString(getColumnIndex("gazControl_ids"));
        String zoneHeatingIds = getString(getColumnIndex("zoneHeating_ids"));
        String nicheHeightIds = getString(getColumnIndex("nicheHeight_ids"));
        String capacityIds = getString(getColumnIndex("capacity_ids"));
        String loadIds = getString(getColumnIndex("load_ids"));
        String defrostIds = getString(getColumnIndex("defrost_ids"));
        String freshZoneIds = getString(getColumnIndex("freshZone_ids"));
        String clearanceTypeIds = getString(getColumnIndex("clearanceType_ids"));

        // The argument order must match FilterModel's constructor exactly. All sixteen values are
        // Strings, so a swapped pair would still compile and would silently mix up two filters.
        return new FilterModel(categoryId, typeIds, colorIds, widthIds, ovenTypeIds, rangeIds, styleIds, heatTypeIds,
                surfaceTypeIds, gazControlIds, zoneHeatingIds, nicheHeightIds, capacityIds, loadIds, defrostIds,
                freshZoneIds, clearanceTypeIds);
    }
}
