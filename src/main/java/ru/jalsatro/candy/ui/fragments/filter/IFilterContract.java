/*
 * Defines the contract between the filter screen's presenter and its view. The presenter loads a
 * category and its filters by id. The view shows the category title and a picker adapter, and both
 * sides can report the chosen filter groups.
 */
package ru.jalsatro.candy.ui.fragments.filter;

import java.util.ArrayList;

import ru.jalsatro.candy.entities.Category;
import ru.jalsatro.candy.entities.filter.FilterGroup;
import ru.jalsatro.candy.ui.infrastructures.base.mvp.BasePresenter;
import ru.jalsatro.candy.ui.infrastructures.base.mvp.BaseView;

public interface IFilterContract {
    interface Presenter extends BasePresenter {

        /**
         * Takes a category id and loads that category; the view receives it through
         * initTitleFilter.
         */
        void initCatById(int catId);

        void initFiltersForCatId(int catId);

        ArrayList<FilterGroup> getSelectedFilter();
    }

    interface View extends BaseView<Presenter> {

        void initTitleFilter(Category cat);

        /**
         * filterIds is passed next to the adapter the view is to show.
         */
        void initAdapter(FilterPickerListAdapter adapter, ArrayList<Integer> filterIds);

        ArrayList<FilterGroup> getSelectFilter();
    }
}
