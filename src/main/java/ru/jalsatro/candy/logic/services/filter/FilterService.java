/*
 * Turns the stored filter for a category into display groups. The repository emits a FilterModel
 * holding an id array per attribute. Each array is resolved against its dictionary type through
 * the dictionary service and wrapped in a titled group. Deleting and saving filters go straight to
 * the repository.
 */
package ru.jalsatro.candy.logic.services.filter;

import android.content.Context;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.constants.enums.DictionaryType;
import ru.jalsatro.candy.domain.repositories.filter.IFilterRepository;
import ru.jalsatro.candy.entities.Dictionary;
import ru.jalsatro.candy.entities.filter.FilterGroup;
import ru.jalsatro.candy.entities.filter.FilterItem;
import ru.jalsatro.candy.entities.filter.FilterModel;
import ru.jalsatro.candy.logic.services.dictionary.IDictionaryService;

public class FilterService implements IFilterService {
    private final IDictionaryService mDictionaryService;
    private final IFilterRepository mFilterRepository;
    private final Context mContext;

    @Inject
    public FilterService(Context context,
                         IFilterRepository filterRepository,
                         IDictionaryService dictionaryService) {
        mContext = context;
        mFilterRepository = filterRepository;
        mDictionaryService = dictionaryService;
    }

    @Override
    public Observable<List<FilterGroup>> getFiltersForCatId(int categoryId) {
        // The mapping runs on whichever thread the repository observable emits on. The dictionary
        // lookups inside it are synchronous, so sixteen blocking queries run for each emitted
        // FilterModel.
        return mFilterRepository.getFilterForCatIdObservable(categoryId).map(filterModel -> {
            ArrayList<FilterGroup> filterGroups = new ArrayList<>();
            // Groups appear in the fixed order of these calls, whatever order the model holds, so
            // reordering these lines reorders the emitted list.
            fillFilterGroup(filterGroups, filterModel.getTypeIds(), DictionaryType.TypeDict, R.string.field_Type);
            fillFilterGroup(filterGroups, filterModel.getColorIds(), DictionaryType.ColorDict, R.string.field_Colour);
            fillFilterGroup(filterGroups, filterModel.getWidthIds(), DictionaryType.WidthDict, R.string.field_Width);
            fillFilterGroup(filterGroups, filterModel.getOvenTypeIds(), DictionaryType.OvenTypeDict, R.string.field_OvenType);
            fillFilterGroup(filterGroups, filterModel.getRangeIds(), DictionaryType.RangeDict, R.string.field_Range);
            fillFilterGroup(filterGroups, filterModel.getStyleIds(), DictionaryType.StyleDict, R.string.field_Style);
            fillFilterGroup(filterGroups, filterModel.getHeatTypeIds(), DictionaryType.HeatTypeDict, R.string.field_HeatType);
            fillFilterGroup(filterGroups, filterModel.getSurfaceTypeIds(), DictionaryType.SurfaceTypeDict, R.string.field_SurfaceType);
            fillFilterGroup(filterGroups, filterModel.getGazControlIds(), DictionaryType.GazControlDict, R.string.field_GazControl);
            fillFilterGroup(filterGroups, filterModel.getZoneHeatingIds(), DictionaryType.ZoneHeatingDict, R.string.field_ZoneHeating);
            fillFilterGroup(filterGroups, filterModel.getNicheHeightIds(), DictionaryType.NicheHeightDict, R.string.field_NicheHeight);
            fillFilterGroup(filterGroups, filterModel.getCapacityIds(), DictionaryType.CapacityDict, R.string.field_Capacity);
            fillFilterGroup(filterGroups, filterModel.getLoadIds(), DictionaryType.LoadDict, R.string.field_Load);
            fillFilterGroup(filterGroups, filterModel.getDefrostIds(), DictionaryType.DefrostDict, R.string.field_Defrost);
            fillFilterGroup(filterGroups, filterModel.getFreshZoneIds(), DictionaryType.FreshZoneDict, R.string.field_FreshZone);
            fillFilterGroup(filterGroups, filterModel.getClearanceTypeIds(), DictionaryType.ClearanceTypeDict, R.string.field_ClearanceType);
            return filterGroups;
        });
    }

    @Override
    public Completable deleteAllFilterCompletable() {
        return mFilterRepository.deleteAllFilterCompletable();
    }

    @Override
    public Completable saveFilterCompletable(FilterModel filterModel) {
        return mFilterRepository.saveFilterCompletable(filterModel);
    }

    /**
     * Appends at most one group for an attribute to groups, titled by the string resource titleId.
     * Its items follow the order of the list getArray returns.
     */
    private void fillFilterGroup(ArrayList<FilterGroup> groups, int[] ids, DictionaryType dictionaryType, int titleId) {
        List<Dictionary> dictionaries = mDictionaryService.getArray(ids, dictionaryType);
        FilterGroup group = new FilterGroup(titleId);
        // Each dictionary becomes an item that keeps its id and value, e.g. ids {3, 7} that both
        // resolve give a group with two items.
        for (Dictionary dictionary : dictionaries) {
            group.putFilterItem(new FilterItem(dictionary.getId(), dictionary.getValue()));
        }
        // A group whose ids resolve to nothing is left out, so an attribute with no matches never
        // adds an empty group.
        if (group.getFilterItems().size() > 0) {
            groups.add(group);
        }
    }
}
