/*
 * Presenter for the filter picker. It loads a category's filter groups and its name on a single
 * background thread and delivers the results to the view on the main thread. When the groups
 * arrive, it ticks the items that match the view's preselected filters, records which groups to
 * expand, and hands the view an adapter over the same group list. getSelectedFilter later reads
 * the ticked state back out as a trimmed copy.
 */
package ru.jalsatro.candy.ui.fragments.filter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.jalsatro.candy.core.rxHelpers.ResolvedObserver;
import ru.jalsatro.candy.entities.Category;
import ru.jalsatro.candy.entities.filter.FilterGroup;
import ru.jalsatro.candy.entities.filter.FilterItem;
import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.logic.services.categories.ICategoryService;
import ru.jalsatro.candy.logic.services.filter.IFilterService;
import ru.jalsatro.candy.ui.infrastructures.base.mvp.BasePresenterImp;

public class FilterPresenter extends BasePresenterImp<IFilterContract.View> implements IFilterContract.Presenter {
    private IFilterService mFilterService;
    private ICategoryService mCategoryService;
    private List<FilterGroup> mFilterGroupArrayList;

    /**
     * Indexes of the groups the view expands. Group 0 is always in the list from the start.
     */
    private ArrayList<Integer> expanded;

    @Inject
    public FilterPresenter(IFilterContract.View view, IAuthService authService, IFilterService mFilterService, ICategoryService mCategoryService) {
        super(view, authService);
        this.mFilterService = mFilterService;
        this.mCategoryService = mCategoryService;
        this.expanded = new ArrayList<>();
        expanded.add(0);
    }

    @Override
    public void initFiltersForCatId(int catId) {
        mView.viewLoader();

        // On success the groups are stored, preselection is applied, the loader is hidden and a
        // new adapter is built around this presenter. On error only the loader is hidden.
        ResolvedObserver<List<FilterGroup>> disposableFilters = new ResolvedObserver<>(mView.getResolution(), filterGroups -> {
            mFilterGroupArrayList = filterGroups;

            ArrayList<FilterGroup> selectFilters = mView.getSelectFilter();
            if (selectFilters != null)
                setSelectArray(selectFilters);

            mView.hideLoader();

            mView.initAdapter(new FilterPickerListAdapter(mView.getContext(), this.mFilterGroupArrayList, this), expanded);
        }, throwable -> mView.hideLoader());
        // Added to the shared disposable container so this subscription can be released together
        // with the presenter's others.
        mCompositeDisposable.add(disposableFilters);

        this.mFilterService.getFiltersForCatId(catId)
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(disposableFilters);
    }

    /**
     * Requires a completed load, since it walks mFilterGroupArrayList. Example: group A with items
     * 1, 2 and 3, where only 2 is ticked, and group B with nothing ticked give one new group A
     * holding item 2. B is omitted.
     */
    @Override
    public ArrayList<FilterGroup> getSelectedFilter() {
        // Фильтруем неактивное
        ArrayList<FilterGroup> clearFilterGroupList = new ArrayList<>();
        for (int groupIndex = 0; groupIndex < mFilterGroupArrayList.size(); groupIndex++) {
            FilterGroup filterGroup = mFilterGroupArrayList.get(groupIndex);
            FilterGroup newFilterGroup = new FilterGroup(filterGroup.getText());

            for (int itemIndex = 0; itemIndex < filterGroup.getFilterItems().size(); itemIndex++) {
                FilterItem filterItem = filterGroup.getFilterItems().get(itemIndex);
                if (filterItem.getSelected()) {
                    newFilterGroup.putFilterItem(filterItem);
                }

            }
            if (newFilterGroup.getFilterItems().size() > 0)
                clearFilterGroupList.add(newFilterGroup);

        }
        return clearFilterGroupList;
    }

    @Override
    public void initCatById(int catId) {
        // Only a success callback is given, and its result sets the view's header title.
        mCompositeDisposable.add(mCategoryService.getCatById(catId)
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResolvedObserver<>(mView.getResolution(), category ->
                        mView.initTitleFilter(category)
                )));
    }

    /**
     * Groups are matched by their numeric text and items by id. Every match ticks the loaded item
     * and appends its group index to expanded. Example: two preselected items in group 2 leave
     * expanded as [0, 2, 2], and expanding a group twice is harmless.
     */
    private void setSelectArray(List<FilterGroup> filterGroups) {
        for (int groupIndex = 0; groupIndex < mFilterGroupArrayList.size(); groupIndex++) {
            FilterGroup filterGroup = mFilterGroupArrayList.get(groupIndex);

            for (int selectGroupIndex = 0; selectGroupIndex < filterGroups.size(); selectGroupIndex++) {
                FilterGroup selectFilterGroup = filterGroups.get(selectGroupIndex);

                if (filterGroup.getText() == selectFilterGroup.getText()) {
                    for (int itemIndex = 0; itemIndex < filterGroup.getFilterItems().size(); itemIndex++) {
                        FilterItem filterItem = filterGroup.getFilterItems().get(itemIndex);

                        for (int selectItemIndex = 0; selectItemIndex < selectFilterGroup.getFilterItems().size(); selectItemIndex++) {
                            FilterItem selectFilterItem = selectFilterGroup.getFilterItems().get(selectItemIndex);
                            if (filterItem.getId() == selectFilterItem.getId()) {
                                filterItem.setSelected(true);
                                expanded.add(groupIndex);
                            }
                        }

                    }
                }
            }
        }
    }

}
