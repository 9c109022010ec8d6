/*
 * Maps one product row to a Product. The row gives the product's identity fields, its order value,
 * its price, its category and sixteen attribute ids. The attribute id columns have the same names
 * as the *_ids columns that FilterCursorWrapper reads, minus the plural.
 */
package ru.jalsatro.candy.domain.mapper;

import android.database.Cursor;
import android.database.CursorWrapper;

import java.math.BigDecimal;

import ru.jalsatro.candy.entities.Product;

public class ProductCursorWrapper extends CursorWrapper {

    public ProductCursorWrapper(Cursor cursor) {
        super(cursor);
    }

    public Product getProduct() {
        int id = getInt(getColumnIndex("_id"));
        String model = getString(getColumnIndex("model"));
        long order = getLong(getColumnIndex("orderField"));
        String manufacturerCode = getString(getColumnIndex("manufacturerCode"));

        // Price is read with getLong, so the BigDecimal built below is always a whole number with
        // scale 0. For example, a stored 49990 becomes BigDecimal 49990.
        long price = getLong(getColumnIndex("price"));

        int categoryId = getInt(getColumnIndex("category_id"));

        int typeId = getInt(getColumnIndex("type_id"));
        int colorId = getInt(getColumnIndex("color_id"));
        int widthId = getInt(getColumnIndex("width_id"));
        int ovenTypeId = getInt(getColumnIndex("ovenType_id"));
        int rangeId = getInt(getColumnIndex("range_id"));
        int styleId = getInt(getColumnIndex("style_id"));
        int heatTypeId = getInt(getColumnIndex("heatType_id"));
        int surfaceTypeId = getInt(getColumnIndex("surfaceType_id"));
        int gazControlId = getInt(getColumnIndex("gazControl_id"));
        int zoneHeatingId = getInt(getColumnIndex("zoneHeating_id"));
        int nicheHeightId = getInt(getColumnIndex("nicheHeight_id"));
        int capacityId = getInt(getColumnIndex("capacity_id"));

        int loadId = getInt(getColumnIndex("load_id"));
        int defrostId = getInt(getColumnIndex("defrost_id"));
        int freshZoneId = getInt(getColumnIndex("freshZone_id"));
        int clearanceTypeId = getInt(getColumnIndex("clearanceType_id"));

        // The argument order must match Product's constructor. The attribute ids are all
        // positional ints, so reordering them would compile yet store each value in the wrong
        // field.
        return new Product(id, model, order, manufacturerCode, new BigDecimal(price), categoryId, typeId, colorId, widthId,
                ovenTypeId, rangeId, styleId, heatTypeId, surfaceTypeId, gazControlId, zoneHeatingId, nicheHeightId,
                capacityId, loadId, defrostId, freshZoneId, clearanceTypeId);
    }
}
