/*
 * Sets out the calls between the constructor screen and its presenter. The presenter owns the
 * three category ids and the product loading. The view offers adapter and empty-view calls for
 * each category, plus loader calls keyed by category id.
 */
package ru.jalsatro.candy.ui.fragments.constructor;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import ru.jalsatro.candy.entities.Product;
import ru.jalsatro.candy.entities.filter.FilterGroup;
import ru.jalsatro.candy.ui.infrastructures.base.mvp.BasePresenter;
import ru.jalsatro.candy.ui.infrastructures.base.mvp.BaseView;

/**
 * Contract between the constructor view and its presenter
 */
public interface IConstructorContract {

    interface View extends BaseView<IConstructorContract.Presenter>
    {
        void initExhaustAdapter(List<Product> productList);
        void hideExhaustEmptyView();
        void visibleExhaustEmptyView();

        void initHeatingSurfacesAdapter(List<Product> productList);
        void hideHeatingEmptyView();
        void visibleHeatingEmptyView();

        void initOvenAdapter(List<Product> productList);
        void hideOvenEmptyView();
        void visibleOvenEmptyView();

        /**
         * catId selects an overlay only when it is one of the presenter's three category ids.
         */
        void hidePagerLoader(Integer catId);
        void viewPagerLoader(Integer catId);

        void openProduct(Product product);

        /**
         * Used to show dialogs on the activity's fragment manager.
         */
        FragmentManager getSupportFragmentManager();
        Activity getActivity();
    }

    interface Presenter extends BasePresenter {
        Integer getCatExhaustId();
        Integer getCatHeatingSurfacesId();
        Integer getCatOvenId();
        /**
         * A null filterGroups loads the whole category; a non-null list loads it filtered.
         */
        void initProducts(Integer catId, ArrayList<FilterGroup> filterGroups);
        void onProductSelected(Product product);
    }
}
