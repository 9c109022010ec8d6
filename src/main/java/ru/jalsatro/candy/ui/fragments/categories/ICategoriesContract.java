/*
 * Pairs the categories presenter and view: the presenter loads categories and takes row
 * selections, and the view receives the built adapter and opens a chosen category.
 */
package ru.jalsatro.candy.ui.fragments.categories;

import android.support.v7.widget.RecyclerView;

import ru.jalsatro.candy.entities.Category;
import ru.jalsatro.candy.ui.infrastructures.base.mvp.BasePresenter;
import ru.jalsatro.candy.ui.infrastructures.base.mvp.BaseView;

public interface ICategoriesContract {
    interface Presenter extends BasePresenter {
        void initCategory();

        void onCategorySelected(Category category);
    }

    interface View extends BaseView<Presenter> {

        void initAdapter(RecyclerView.Adapter adapter);

        void openCategory(Category category);
    }



}
