/*
 * Replaces the stored filters with a fresh set from the API, one FilterModel per product category.
 * LoadingAndSaving deletes all filters, and only after that completes does it request the filters,
 * so old and new records are never mixed. For each category, saveFilter joins every key's id list
 * into a comma string and writes it by reflection onto the model field whose FilterType key
 * matches. It then saves the model and adds a fixed 3.5 to the progress value.
 */
package ru.jalsatro.candy.logic.services.loaderAndSaver;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import ru.jalsatro.candy.api.data.CandyApi;
import ru.jalsatro.candy.constants.Constants;
import ru.jalsatro.candy.core.helpers.attributes.FilterType;
import ru.jalsatro.candy.entities.filter.FilterModel;
import ru.jalsatro.candy.logic.services.filter.IFilterService;

public class FilterLoaderAndSaver extends LoaderAndSaver {

    private IFilterService mFilterService;

    public FilterLoaderAndSaver(CandyApi candyApi, long baseStepPercent, IFilterService filterService) {
        super(candyApi, baseStepPercent);
        mFilterService = filterService;
    }

    @Override
    public void LoadingAndSaving() {
        mCompositeDisposable.add(
                mFilterService.deleteAllFilterCompletable().andThen(mCandyApi.filters())
                        .subscribe(filtersModel -> {
                            saveFilter(filtersModel.getOven(), Constants.Oven_Category_Id);
                            saveFilter(filtersModel.getHeatingSurfaces(), Constants.HeatingSurfaces_Category_Id);
                            saveFilter(filtersModel.getExhaust(), Constants.Exhaust_Category_Id);
                            saveFilter(filtersModel.getMicrowaves(), Constants.Microwaves_Category_Id);
                            saveFilter(filtersModel.getWasher(), Constants.Washer_Category_Id);
                            saveFilter(filtersModel.getFridge(), Constants.Fridge_Category_Id);
                            saveFilter(filtersModel.getDishwashers(), Constants.Dishwashers_Category_Id);
                        }, this::haveException));

    }

    private void saveFilter(Map<String, List<Integer>> list, int productType) {
        FilterModel curentFilter = new FilterModel(productType);
        StringBuilder filterValue;
        // Keys that match no annotated field are ignored by initFilterModel.
        for (Map.Entry<String, List<Integer>> tempItem : list.entrySet()) {
            filterValue = getStringFromList(tempItem.getValue());
            initFilterModel(curentFilter, tempItem.getKey(), filterValue.toString());
        }
        // Seven categories at 3.5 each add 24.5 to the progress value once all filters are saved;
        // unlike the other loaders, this method does not check the error flag first.
        mCompositeDisposable.add(mFilterService.saveFilterCompletable(curentFilter).subscribe(() -> {
            mBaseStepPercent = mBaseStepPercent + 3.5f;
            if (stepOnComplete != null)
                stepOnComplete.stepComplete(mBaseStepPercent);
        }, this::haveException));
    }

    private StringBuilder getStringFromList(List<Integer> list) {
        StringBuilder value = new StringBuilder();
        // Joins with commas and no trailing separator: [3, 7, 12] gives "3,7,12", and an empty
        // list gives an empty builder.
        for (int i = 0; i < list.size(); i++) {
            value.append(list.get(i));
            if (i < list.size() - 1)
                value.append(",");
        }
        return value;
    }

    // Sets the value on every public field whose FilterType annotation matches the key
    private void initFilterModel(FilterModel filterModel, String keyName, String value) {
        // getFields returns only public fields, inherited ones included, so a non-public annotated
        // field is never set.
        Field[] fields = filterModel.getClass().getFields();
        Annotation annotation;
        for (Field field : fields) {
            annotation = field.getAnnotation(FilterType.class);
            // getAnnotation returns null for fields without FilterType, and instanceof rejects
            // null, so those fields are skipped.
            if (annotation instanceof FilterType) {
                if (((FilterType) annotation).nameKey().equals(keyName)) {
                    try {
                        field.set(filterModel, value);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
