/*
 * Declares the contract between the category screen and its presenter. The View side exposes list,
 * empty-state and navigation hooks, and the Presenter side starts loads and receives product
 * selections.
 */
package ru.jalsatro.candy.ui.fragments.category;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;

import ru.jalsatro.candy.entities.Product;
import ru.jalsatro.candy.entities.filter.FilterGroup;
import ru.jalsatro.candy.ui.infrastructures.base.mvp.BasePresenter;
import ru.jalsatro.candy.ui.infrastructures.base.mvp.BaseView;

public interface ICategoryContract {
    interface View extends BaseView<ICategoryContract.Presenter> {
         void openProduct(Product product);

         void setItemViewCacheSize(int size);

        void hideEmptyView();

        void visibleEmptyView();

        void initAdapter(RecyclerView.Adapter adapter);

        ProductAdapter getAdapter();

        void invalidate();
    }

    interface Presenter extends BasePresenter {
        void initProductsByCategory(int id);
        void initProductByFilterAndCategory(int catId, ArrayList<FilterGroup> values);

        /**
         * Called by a row when its product image is tapped.
         */
        void onProductSelected(Product product);
    }
}
