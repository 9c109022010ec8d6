/*
 * Shows the category list in a RecyclerView and turns a tapped category into navigation to another
 * screen. In onCreate the fragment extends the application component with a CategoriesModule built
 * on itself and injects its presenter and Resolution. InitControls sets up the list layout and
 * then asks the presenter to load; the presenter calls back initAdapter with a ready adapter and
 * openCategory when a row is tapped. onDestroy tells the presenter to clean up, then drops the
 * presenter and the navigation listener.
 */
package ru.jalsatro.candy.ui.fragments.categories;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.constants.enums.CategoryType;
import ru.jalsatro.candy.core.di.categories.CategoriesModule;
import ru.jalsatro.candy.core.errorHandlers.Resolution;
import ru.jalsatro.candy.core.helpers.IntentHelper;
import ru.jalsatro.candy.core.presentation.CoreFragment;
import ru.jalsatro.candy.entities.Category;
import ru.jalsatro.candy.ui.App;
import ru.jalsatro.candy.ui.activities.category.BaseCategoryActivity;
import ru.jalsatro.candy.ui.activities.constructor.BaseCtorActivity;
import ru.jalsatro.candy.ui.activities.stock.BaseStockActivity;

public class CategoriesFragment extends CoreFragment implements ICategoriesContract.View {

    @Inject
    ICategoriesContract.Presenter mCatPresenter;

    @Inject
    Resolution mResolution;

    private RecyclerView mCategoriesRecyclerView;
    private   RecyclerView.Adapter mAdapter;



    public static CategoriesFragment newInstance() {
        return new CategoriesFragment();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills mCatPresenter and mResolution; both must be set before InitControls calls the
        // presenter.
        App.get(getContext())
                .applicationComponent()
                .plus(new CategoriesModule(this))
                .inject(this);
    }

    @Override
    protected void InitControls() {
        // The recycler view is looked up before loading starts because initAdapter writes to
        // mCategoriesRecyclerView when the result arrives.
        initRecyclerView();
        mCatPresenter.initCategory();
    }

    @Override
    protected View InitView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return  inflater.inflate(R.layout.list_category, container, false);
    }


    private void initRecyclerView() {
        mCategoriesRecyclerView =  (RecyclerView) currentView.findViewById(R.id.category_recycler_view);

        LinearLayoutManager mLayoutManager  = new LinearLayoutManager(getActivity());

        // On tablet-sized screens the list becomes a three-column grid; GridLayoutManager is a
        // LinearLayoutManager, so the same variable holds either.
        if(IntentHelper.get(getActivity()).isTabletSize()){
            mLayoutManager = new GridLayoutManager(getActivity(), 3);
        }
        mCategoriesRecyclerView.setLayoutManager(mLayoutManager);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setPresenter(ICategoriesContract.Presenter presenter) {
        mCatPresenter  = presenter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        // Calls the presenter's onDestroy first, then clears both references so neither is held
        // past this fragment's destruction.
        if (mCatPresenter != null)
            mCatPresenter.onDestroy();
        mNavigateListener = null;
        mCatPresenter = null;
        super.onDestroy();
    }

    @Override
    public Resolution getResolution() {
        return mResolution;
    }


    @Override
    public void initAdapter(RecyclerView.Adapter adapter) {

        // Only the first adapter is kept in mAdapter, and the recycler view takes an adapter only
        // while it has none, so a later call leaves the first list on screen.
        if (mAdapter == null){
            mAdapter = adapter;
        }

        // Keeps up to nine off-screen rows bound so they can come back without rebinding.
        mCategoriesRecyclerView.setItemViewCacheSize(9);
        if (mCategoriesRecyclerView.getAdapter() == null){
            mCategoriesRecyclerView.setAdapter(adapter);
        }
        
    }

    @Override
    public void openCategory(Category category) {
        IntentHelper helper = IntentHelper.get(getActivity());
        // Ctor and Shares categories open their own screens without the category; any other type
        // opens the generic category screen with the category passed in.
        if(category.getTypeCategory()==CategoryType.Ctor) {
            mNavigateListener.NavigateToActivity(BaseCtorActivity.newIntent(helper));
        }else if(category.getTypeCategory()==CategoryType.Shares) {
            mNavigateListener.NavigateToActivity(BaseStockActivity.newIntent(helper));
        }
        else
        {
            mNavigateListener.NavigateToActivity(BaseCategoryActivity.newIntent(helper,category));
        }
    }


}
