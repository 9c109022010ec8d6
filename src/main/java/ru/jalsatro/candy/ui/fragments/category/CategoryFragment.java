/*
 * Shows one category's products in a vertical list as the view side of ICategoryContract.
 * newInstance stores the category id in the arguments, InitView reads it back, and InitControls
 * sets up the list and starts the presenter's load. The presenter answers through initAdapter, the
 * empty-view toggles, the cache size and the loader methods. applyFilter reloads the same id with
 * filter groups. openProduct sends a product intent to the host activity through the listener
 * taken in onAttach.
 */
package ru.jalsatro.candy.ui.fragments.category;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import javax.inject.Inject;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.core.di.category.CategoryModule;
import ru.jalsatro.candy.core.errorHandlers.Resolution;
import ru.jalsatro.candy.core.helpers.IntentHelper;
import ru.jalsatro.candy.core.presentation.CoreFragment;
import ru.jalsatro.candy.entities.Product;
import ru.jalsatro.candy.entities.filter.FilterGroup;
import ru.jalsatro.candy.logic.listeners.INavigateListener;
import ru.jalsatro.candy.logic.listeners.filter.IFilterListener;
import ru.jalsatro.candy.ui.App;
import ru.jalsatro.candy.ui.activities.product.tablet.ProductActivity;

public class CategoryFragment extends CoreFragment implements ICategoryContract.View, IFilterListener {
    /**
     * Bundle key under which newInstance stores the category id and InitView reads it back.
     */
    public static final String EXTRA_CAT_Id = "ru.jalsatro.candy.ui.fragments.category.CategoryFragment.Id";

    @Inject
    ICategoryContract.Presenter mCatPresenter;
    @Inject
    Resolution mResolution;


    private RecyclerView.Adapter mAdapter;
    private RecyclerView mCategoryProductsRecyclerView;

    /**
     * Set only in InitView; until then it is 0, which InitControls and applyFilter would send to
     * the presenter.
     */
    private int mCatId;

    private TextView mEmptyView;


    private View mProgressBar;
    private INavigateListener mNavigateListener;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment CategoryFragment.
     */
    public static CategoryFragment newInstance(int id) {
        // Keeping the id in the arguments rather than in a field lets the framework hand it back
        // when the fragment is recreated.
        Bundle args = new Bundle();
        args.putInt(EXTRA_CAT_Id, id);
        CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds a subcomponent around this fragment and fills mCatPresenter and mResolution
        // before any view callback needs them.
        App.get(getContext()).applicationComponent().plus(new CategoryModule(this)).inject(this);
    }

    @Override
    protected void InitControls() {
        InitRecyclerView();
        mEmptyView = (TextView) currentView.findViewById(R.id.empty_view);
        mProgressBar = currentView.findViewById(R.id.progress_bar);
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
        // Starts the first load; its results come back through initAdapter on the main thread.
        mCatPresenter.initProductsByCategory(mCatId);
    }

    @Override
    protected View InitView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mCatId = getArguments().getInt(EXTRA_CAT_Id);
        return inflater.inflate(R.layout.list_products_category_fragment, container, false);

    }

    @Override
    public void initAdapter(RecyclerView.Adapter adapter) {
        mAdapter = adapter;
        mCategoryProductsRecyclerView.setAdapter(adapter);

    }

    @Override
    public ProductAdapter getAdapter() {
        // The cast holds because the presenter only passes ProductAdapter instances; before the
        // first initAdapter this returns null.
        return (ProductAdapter) mAdapter;
    }

    @Override
    public void invalidate() {
        mCategoryProductsRecyclerView.invalidate();
    }

    @Override
    public void openProduct(Product product) {
        IntentHelper ih = IntentHelper.get(getActivity());
        // The host activity performs the navigation; after onDestroy the listener is null.
        mNavigateListener.NavigateToActivity(ProductActivity.newIntent(ih, product));
    }

    @Override
    public void setItemViewCacheSize(int size) {
        mCategoryProductsRecyclerView.setItemViewCacheSize(size);
    }


    @Override
    public void hideEmptyView() {
        mEmptyView.setVisibility(View.GONE);
        mCategoryProductsRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void visibleEmptyView() {
        mEmptyView.setVisibility(View.VISIBLE);
        mCategoryProductsRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        // The host activity must implement INavigateListener, or this cast throws
        // ClassCastException during attach.
        mNavigateListener = (INavigateListener) context;
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        // The null check covers a presenter cleared through setPresenter(null). Both references
        // are then dropped, so the destroyed fragment holds neither the presenter nor the
        // activity.
        if (mCatPresenter != null)
            mCatPresenter.onDestroy();
        mNavigateListener = null;
        mCatPresenter = null;
        super.onDestroy();
    }

    @Override
    public void setPresenter(ICategoryContract.Presenter presenter) {
        mCatPresenter = presenter;
    }

    @Override
    public Resolution getResolution() {
        return mResolution;
    }

    private void InitRecyclerView() {
        mCategoryProductsRecyclerView = (RecyclerView) currentView.findViewById(R.id.category_products_recycler_view);
        // Declares that adapter changes never alter the RecyclerView's own size, so it can skip
        // relaying itself out when items change.
        mCategoryProductsRecyclerView.setHasFixedSize(true);
        mCategoryProductsRecyclerView.setNestedScrollingEnabled(true);
        LinearLayoutManager lManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mCategoryProductsRecyclerView.setLayoutManager(lManager);
    }

    @Override
    public void applyFilter(ArrayList<FilterGroup> filters) {
        mCatPresenter.initProductByFilterAndCategory(mCatId, filters);
    }

    @Override
    public void hideLoader() {
        // On tablet-sized screens this fragment's own progress_bar is used, so the layout must
        // contain it there. The inherited isViewLoader flag turns a repeated hide into a no-op. On
        // other screens the inherited loader handles it.
        if (IntentHelper.get(getActivity()).isTabletSize()) {
            if (isViewLoader) {
                mProgressBar.setVisibility(View.GONE);
                isViewLoader = false;
            }
        } else {
            super.hideLoader();
        }
    }

    @Override
    public void viewLoader() {
        // Mirrors hideLoader: the flag stops a second show while the bar is already visible.
        if (IntentHelper.get(getActivity()).isTabletSize()) {
            if (!isViewLoader) {
                mProgressBar.setVisibility(View.VISIBLE);
                isViewLoader = true;
            }
        } else {
            super.viewLoader();
        }
    }
}
