/*
 * Supplies one CategoryHolder row per category in its list, inflating each row from
 * list_item_category and binding it by position. Every holder gets the same Activity and
 * presenter, so taps in any row reach that one presenter.
 */
package ru.jalsatro.candy.ui.fragments.categories;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.entities.Category;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryHolder> {

    private List<Category> mCategories;
    private Activity mContext;
    private ICategoriesContract.Presenter mPresenter;

    public CategoryAdapter(Activity context,
                           List<Category> categories,
                           ICategoriesContract.Presenter presenter) {
        mCategories = categories;
        mContext = context;
        mPresenter = presenter;
    }


    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.list_item_category, viewGroup, false);
        return new CategoryHolder(mContext, view, mPresenter);
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, int i) {
        Category category = mCategories.get(i);
        holder.bindCategory(category, i);
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since its size is read directly.
        return mCategories.size();
    }

    public void setCategories(List<Category> categories){
        // Only swaps the list reference; the recycler view shows the new list only after a notify
        // call on this adapter.
        mCategories = categories;
    }

}
