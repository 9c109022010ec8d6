/*
 * Stores and loads filter settings in the filters table, looking them up by category_id. Reads,
 * saves and the full clear are offered as RxJava sources that do their database work only on
 * subscription. Each write runs in its own transaction and is committed only after
 * setTransactionSuccessful.
 */
package ru.jalsatro.candy.domain.repositories.filter;

import android.content.ContentValues;

import io.reactivex.Completable;
import io.reactivex.Observable;

import ru.jalsatro.candy.domain.dB.DbContext.IDbContext;
import ru.jalsatro.candy.domain.mapper.FilterCursorWrapper;
import ru.jalsatro.candy.domain.repositories.BaseRepositories;
import ru.jalsatro.candy.entities.filter.FilterModel;

public class FilterRepository extends BaseRepositories<FilterCursorWrapper> implements IFilterRepository {

    public FilterRepository(IDbContext dbContext) {
        super(dbContext);
    }

    @Override
    public Observable<FilterModel> getFilterForCatIdObservable(int catId) {
        return Observable.fromCallable(() -> getFilterForCatId(catId));
    }

    @Override
    public Completable deleteAllFilterCompletable() {
        return Completable.fromRunnable(this::deleteAll);
    }

    @Override
    public Completable saveFilterCompletable(FilterModel filter) {
        return Completable.fromRunnable(() -> saveFilter(filter));
    }

    /**
     * Returns the first row for catId as mapped by the wrapper, or a fresh FilterModel when the
     * category has no row.
     */
    private FilterModel getFilterForCatId(int catId) {
        FilterCursorWrapper filterCursorWrapper = query("filters",
                "category_id =?",
                new String[]{Integer.toString(catId)});
        // Created up front so it is the result when the cursor is empty.
        FilterModel model = new FilterModel();
        try {
            if (filterCursorWrapper.getCount() == 0)
                return model;
            filterCursorWrapper.moveToFirst();
            model = filterCursorWrapper.getFilter();
        } finally {
            filterCursorWrapper.close();
        }
        return model;
    }

    /**
     * Always inserts and never checks for an existing row for the category. In this class,
     * deleteAll is the only way to remove earlier saves.
     */
    private void saveFilter(FilterModel model){
        try {
            ContentValues contentValues = getContentValues(model);
            mContext.getDatabase().beginTransaction();
            mContext.getDatabase().insert("filters", null, contentValues);

            mContext.getDatabase().setTransactionSuccessful();
        }finally {
            mContext.getDatabase().endTransaction();
        }
    }

    /**
     * A null where clause makes delete remove every row in filters.
     */
    private void deleteAll(){
        mContext.getDatabase().beginTransaction();
        try {
            mContext.getDatabase().delete("filters", null, null);
            mContext.getDatabase().setTransactionSuccessful();
        }finally {
            mContext.getDatabase().endTransaction();
        }
    }

    /**
     * Each FilterModel list goes to its *_ids column. The names must match the filters table,
     * because insert logs the error and returns -1 instead of throwing on a bad column.
     */
    private ContentValues getContentValues(FilterModel model) {
        ContentValues contentValues = new ContentValues();

        contentValues.put("category_id", model.getCategoryId());
        contentValues.put("type_ids", model.typeIds);
        contentValues.put("color_ids", model.colorIds);
        contentValues.put("width_ids", model.widthIds);
        contentValues.put("ovenType_ids", model.ovenTypeIds);
        contentValues.put("range_ids", model.rangeIds);
        contentValues.put("style_ids", model.styleIds);
        contentValues.put("heatType_ids", model.heatTypeIds);
        contentValues.put("surfaceType_ids", model.surfaceTypeIds);
        contentValues.put("gazControl_ids", model.gazControlIds);
        contentValues.put("zoneHeating_ids", model.zoneHeatingIds);
        contentValues.put("nicheHeight_ids", model.nicheHeightIds);
        contentValues.put("capacity_ids", model.capacityIds);
        contentValues.put("load_ids", model.loadIds);
        contentValues.put("defrost_ids", model.defrostIds);
        contentValues.put("freshZone_ids", model.freshZoneIds);
        contentValues.put("clearanceType_ids", model.clearanceTypeIds);

        return contentValues;
    }
}
