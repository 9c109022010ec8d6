/*
 * Shows products of three categories (exhaust, heating surfaces and oven), each in its own
 * ViewPager with a loader overlay, an empty placeholder, a filter button and a view button.
 * onCreate injects the presenter and Resolution and restores the chosen filters. InitControls
 * binds the views and asks the presenter to load all three categories, and the presenter calls
 * back into the adapter, loader and empty-view methods. A filter button opens FilterPickerFragment
 * with the category id as request code, and onActivityResult uses that code to store the new
 * filter and reload that category. Products open through the host activity, which must implement
 * INavigateListener.
 */
package ru.jalsatro.candy.ui.fragments.constructor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.core.di.constructor.ConstructorModule;
import ru.jalsatro.candy.core.errorHandlers.Resolution;
import ru.jalsatro.candy.core.helpers.IntentHelper;
import ru.jalsatro.candy.core.presentation.CoreFragment;
import ru.jalsatro.candy.entities.Product;
import ru.jalsatro.candy.entities.filter.FilterGroup;
import ru.jalsatro.candy.logic.listeners.INavigateListener;
import ru.jalsatro.candy.ui.App;
import ru.jalsatro.candy.ui.activities.product.tablet.ProductActivity;
import ru.jalsatro.candy.ui.fragments.constructor.CtorItem.BaseCtorItemFragment;
import ru.jalsatro.candy.ui.fragments.filter.FilterPickerFragment;

public class CtorFragment
        extends CoreFragment
        implements IConstructorContract.View, View.OnClickListener {

    /**
     * Injected in onCreate and set to null in onDestroy; the callbacks that read it depend on it
     * being set.
     */
    @Inject
    IConstructorContract.Presenter mPresenter;

    @Inject
    Resolution mResolution;

    //View List
    private ViewPager mExhaustViewPager;
    private ViewPager mHeatingSurfacesViewPager;
    private ViewPager mOvenViewPager;
    /**
     * Loader overlays, hidden in InitControls and toggled per category by viewPagerLoader and
     * hidePagerLoader.
     */
    private FrameLayout mExhaustProgressBar;
    private FrameLayout mHeatingSurfacesProgressBar;
    private FrameLayout mOvenProgressBar;
    /**
     * Host activity cast from the context in onAttach, used by openProduct to navigate.
     */
    private INavigateListener mNavigateListener;

    /**
     * Placeholders shown in place of a category's pager when it has no products.
     */
    protected View mExhaustEmptyValue;
    protected View mHeatingSurfacesEmptyValue;
    protected View mOvenEmptyValue;

    protected TextView mProductName;

    private View mExhaustViewBtn;
    private View mHeatingSurfacesViewBtn;
    private View mOvenViewBtn;

    private View mExhaustFilterBtn;
    private View mHeatingSurfacesFilterBtn;
    private View mOvenFilterBtn;

    /**
     * Bundle keys under which the selected filter lists are saved and restored.
     */
    private static final String ARGS_EXHAUST_SELECT_FILTER = "_EXHAUST_SELECT_FILTER";
    private static final String ARGS_HEATINGSURFACES_SELECT_FILTER = "_HEATINGSURFACES_SELECT_FILTER";
    private static final String ARGS_OVEN_SELECT_FILTER = "_OVEN_SELECT_FILTER";

    /**
     * Each category keeps the list its pager shows and the filter last chosen for it. Lists start
     * empty, so a view button does nothing before the first load. A null filter means the category
     * loads unfiltered.
     */
    private List<Product> mProductListExhaust = Collections.emptyList();
    private ArrayList<FilterGroup> mSelectedExhaustFilter = null;
    private List<Product> mProductListHeatingSurfaces = Collections.emptyList();
    private ArrayList<FilterGroup> mSelectedHeatingSurfacesFilter = null;
    private List<Product> mProductListOven = Collections.emptyList();
    private ArrayList<FilterGroup> mSelectedOvenFilter = null;

    public static CtorFragment newInstance() {
        return new CtorFragment();
    }

    /**
     * Binds the three category blocks and starts loading; the loaders begin hidden, and each
     * initProducts call shows its own again.
     */
    @Override
    protected void InitControls() {
        mExhaustViewPager = (ViewPager) currentView.findViewById(R.id.exhaust_view_pager);
        mExhaustProgressBar = (FrameLayout)currentView.findViewById(R.id.exhaust_view);
        mExhaustProgressBar.setVisibility(View.GONE);
        mExhaustFilterBtn = currentView.findViewById(R.id.filterBtn_exhaust);
        mExhaustViewBtn = currentView.findViewById(R.id.viewBtn_exhaust);
        mExhaustFilterBtn.setOnClickListener(this);
        mExhaustViewBtn.setOnClickListener(this);

        mHeatingSurfacesViewPager =
                (ViewPager)currentView.findViewById(R.id.heating_surfaces_ctor_view_pager);
        mHeatingSurfacesProgressBar =
                (FrameLayout)currentView.findViewById(R.id.heating_surfaces_view);
        mHeatingSurfacesProgressBar.setVisibility(View.GONE);
        mHeatingSurfacesFilterBtn = currentView.findViewById(R.id.filterBtn_heating_surfaces);
        mHeatingSurfacesViewBtn = currentView.findViewById(R.id.viewBtn_heating_surfaces);
        mHeatingSurfacesFilterBtn.setOnClickListener(this);
        mHeatingSurfacesViewBtn.setOnClickListener(this);

        mOvenViewPager = (ViewPager) currentView.findViewById(R.id.oven_view_pager);
        mOvenProgressBar = (FrameLayout) currentView.findViewById(R.id.oven_view);
        mOvenProgressBar.setVisibility(View.GONE);
        mOvenFilterBtn = currentView.findViewById(R.id.filterBtn_oven);
        mOvenViewBtn = currentView.findViewById(R.id.viewBtn_oven);
        mOvenFilterBtn.setOnClickListener(this);
        mOvenViewBtn.setOnClickListener(this);

        mExhaustEmptyValue = currentView.findViewById(R.id.exhaust_empty_view);
        mHeatingSurfacesEmptyValue = currentView.findViewById(R.id.heating_surfaces_empty_view);
        mOvenEmptyValue = currentView.findViewById(R.id.oven_empty_view);

        // Empty views are bound before these calls because initProducts hides them right away
        // through the view. The filters passed are those restored in onCreate, or null on a fresh
        // start.
        mPresenter.initProducts(mPresenter.getCatExhaustId(), mSelectedExhaustFilter);
        mPresenter.initProducts(mPresenter.getCatHeatingSurfacesId(), mSelectedHeatingSurfacesFilter);
        mPresenter.initProducts(mPresenter.getCatOvenId(), mSelectedOvenFilter);
    }

    /**
     * Injection must come before anything reads mPresenter or mResolution; the Dagger module is
     * given this fragment.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Inject Dagger
        App.get(getContext())
                .applicationComponent()
                .plus(new ConstructorModule(this))
                .inject(this);

        // Without saved state all three filters stay null, which means unfiltered loads.
        if(savedInstanceState == null)
            return;

        mSelectedExhaustFilter =
                savedInstanceState.getParcelableArrayList(ARGS_EXHAUST_SELECT_FILTER);
        mSelectedHeatingSurfacesFilter =
                savedInstanceState.getParcelableArrayList(ARGS_HEATINGSURFACES_SELECT_FILTER);
        mSelectedOvenFilter =
                savedInstanceState.getParcelableArrayList(ARGS_OVEN_SELECT_FILTER);
    }

    /**
     * The cast throws ClassCastException if the host does not implement INavigateListener.
     */
    @Override
    public void onAttach(Context context) {
        this.mNavigateListener = (INavigateListener) context;
        super.onAttach(context);
    }

    /**
     * Lets the presenter release its work before its reference is dropped; both references are
     * cleared so the fragment holds neither the host nor the presenter after destruction.
     */
    @Override
    public void onDestroy() {
        if(mPresenter != null)
            mPresenter.onDestroy();

        mNavigateListener = null;
        mPresenter = null;

        super.onDestroy();
    }

    @Override
    protected View InitView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ctor_fragment, container, false);
    }

    @Override
    public void setPresenter(IConstructorContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Resolution getResolution() {
        return mResolution;
    }

    /**
     * Stores the list and installs a fresh adapter on each load. The adapter reads the field
     * rather than the parameter, so its count and pages follow the list last set here. Each page
     * is a BaseCtorItemFragment built for the product at its position.
     */
    @Override
    public void initExhaustAdapter(List<Product> productList) {
        this.mProductListExhaust = productList;
        mExhaustViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        // Pages are managed by this fragment's child manager, so they are saved and restored with
        // it and never outlive its pagers.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                return BaseCtorItemFragment.newInstance(mProductListExhaust.get(position), IntentHelper.get(getActivity()));
            }

            @Override
            public int getCount() {
                return mProductListExhaust.size();
            }
        };

        mExhaustViewPager.setAdapter(adapter);
    }

    @Override
    public void hideExhaustEmptyView() {
        // Placeholder and pager are kept mutually exclusive: hiding one shows the other.
        mExhaustEmptyValue.setVisibility(View.GONE);
        mExhaustViewPager.setVisibility(View.VISIBLE);
    }

    @Override
    public void visibleExhaustEmptyView() {
        mExhaustEmptyValue.setVisibility(View.VISIBLE);
        mExhaustViewPager.setVisibility(View.GONE);
    }

    /**
     * Same scheme as initExhaustAdapter, for the heating surfaces pager and its list.
     */
    @Override
    public void initHeatingSurfacesAdapter(List<Product> productList) {
        this.mProductListHeatingSurfaces = productList;
        mHeatingSurfacesViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                return BaseCtorItemFragment.newInstance(mProductListHeatingSurfaces.get(position), IntentHelper.get(getActivity()));
            }

            @Override
            public int getCount() {
                return mProductListHeatingSurfaces.size();
            }
        };

        mHeatingSurfacesViewPager.setAdapter(adapter);
    }

    @Override
    public void hideHeatingEmptyView() {
        mHeatingSurfacesEmptyValue.setVisibility(View.GONE);
        mHeatingSurfacesViewPager.setVisibility(View.VISIBLE);
    }

    @Override
    public void visibleHeatingEmptyView() {
        mHeatingSurfacesEmptyValue.setVisibility(View.VISIBLE);
        mHeatingSurfacesViewPager.setVisibility(View.GONE);
    }

    /**
     * Same scheme as initExhaustAdapter, for the oven pager and its list.
     */
    @Override
    public void initOvenAdapter(List<Product> productList) {
        this.mProductListOven = productList;
        mOvenViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                return BaseCtorItemFragment.newInstance(mProductListOven.get(position), IntentHelper.get(getActivity()));
            }

            @Override
            public int getCount() {
                return mProductListOven.size();
            }
        };

        mOvenViewPager.setAdapter(adapter);
    }

    @Override
    public void hideOvenEmptyView() {
        mOvenEmptyValue.setVisibility(View.GONE);
        mOvenViewPager.setVisibility(View.VISIBLE);
    }

    @Override
    public void visibleOvenEmptyView() {
        mOvenEmptyValue.setVisibility(View.VISIBLE);
        mOvenViewPager.setVisibility(View.GONE);
    }

    /**
     * Checks the exhaust, oven and heating surfaces ids in that order; an id matching none leaves
     * every overlay as it is.
     */
    @Override
    public void hidePagerLoader(Integer id) {
        if (id == mPresenter.getCatExhaustId())
            mExhaustProgressBar.setVisibility(View.GONE);
        else if (id == mPresenter.getCatOvenId())
            mOvenProgressBar.setVisibility(View.GONE);
        else if (id == mPresenter.getCatHeatingSurfacesId())
            mHeatingSurfacesProgressBar.setVisibility(View.GONE);
    }

    /**
     * Mirror of hidePagerLoader; it makes the category's overlay visible while its products load.
     */
    @Override
    public void viewPagerLoader(Integer id) {
        if (id == mPresenter.getCatExhaustId())
            mExhaustProgressBar.setVisibility(View.VISIBLE);
        else if (id == mPresenter.getCatOvenId())
            mOvenProgressBar.setVisibility(View.VISIBLE);
        else if (id == mPresenter.getCatHeatingSurfacesId())
            mHeatingSurfacesProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void openProduct(Product product) {
        // The ProductActivity intent is built through IntentHelper, and the host activity does the
        // navigation.
        IntentHelper helper = IntentHelper.get(getActivity());
        mNavigateListener.NavigateToActivity(ProductActivity.newIntent(helper, product));
    }

    @Override
    public FragmentManager getSupportFragmentManager() {
        // Filter dialogs are shown on the activity's fragment manager, not on this fragment's
        // child manager.
        return getActivity().getSupportFragmentManager();
    }

    /**
     * Receives the result of a FilterPickerFragment opened by openFilterForCategory, whose request
     * code is the category id.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or other non-OK result keeps the current filter and skips the reload.
        if (resultCode != Activity.RESULT_OK)
            return;

        // A missing extra yields null, which initProducts treats as no filter.
        ArrayList<FilterGroup> selectedFilter = data
                .getParcelableArrayListExtra(FilterPickerFragment.EXTRA_SELECT_CAT);

        // Example: a result whose requestCode equals getCatOvenId() stores the list in
        // mSelectedOvenFilter and reloads only the oven pager. A code that matches no category
        // returns without storing or reloading.
        if (requestCode == mPresenter.getCatExhaustId())
            mSelectedExhaustFilter = selectedFilter;
        else if (requestCode == mPresenter.getCatHeatingSurfacesId())
            mSelectedHeatingSurfacesFilter = selectedFilter;
        else if (requestCode == mPresenter.getCatOvenId())
            mSelectedOvenFilter = selectedFilter;
        else
            return;

        mPresenter.initProducts(requestCode, selectedFilter);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Null filters are saved as null and come back as null in onCreate, so an unfiltered
        // category stays unfiltered after recreation.
        outState.putParcelableArrayList(ARGS_EXHAUST_SELECT_FILTER, mSelectedExhaustFilter);
        outState.putParcelableArrayList(ARGS_HEATINGSURFACES_SELECT_FILTER,
                mSelectedHeatingSurfacesFilter);
        outState.putParcelableArrayList(ARGS_OVEN_SELECT_FILTER,
                mSelectedOvenFilter);
        super.onSaveInstanceState(outState);
    }

    /***
     * Open Filter by category
     */
    private void openFilterForCategory(Integer catId, ArrayList<FilterGroup> selectedFilter) {
        // The current selection is passed so the dialog starts from it. The category id is also
        // the request code that onActivityResult uses to route the result.
        FilterPickerFragment dialog = FilterPickerFragment.newInstance(catId, true, selectedFilter);
        dialog.setTargetFragment(this, catId);
        dialog.show(getSupportFragmentManager(), "FilterPickerFragment");
    }

    /**
     * Handler all OnClick View
     */
    @Override
    public void onClick(View view) {
        // Filter buttons open the picker for their category; view buttons open the product on
        // their pager's current page.
        switch (view.getId()) {
            case R.id.filterBtn_exhaust:
                openFilterForCategory(mPresenter.getCatExhaustId(), mSelectedExhaustFilter);
                break;
            case R.id.filterBtn_heating_surfaces:
                openFilterForCategory(mPresenter.getCatHeatingSurfacesId(), mSelectedHeatingSurfacesFilter);
                break;
            case R.id.filterBtn_oven:
                openFilterForCategory(mPresenter.getCatOvenId(), mSelectedOvenFilter);
                break;
            case R.id.viewBtn_exhaust:
                // Guards against an empty list, where get would throw IndexOutOfBoundsException;
                // this also covers clicks before the first load finishes.
                if (mProductListExhaust.size() == 0)
                    return;

                openProduct(mProductListExhaust.get(mExhaustViewPager.getCurrentItem()));
                break;
            case R.id.viewBtn_heating_surfaces:
                if (mProductListHeatingSurfaces.size() == 0)
                    return;

                openProduct(mProductListHeatingSurfaces.get(mHeatingSurfacesViewPager.getCurrentItem()));
                break;
            case R.id.viewBtn_oven:
                if (mProductListOven.size() == 0)
                    return;

                openProduct(mProductListOven.get(mOvenViewPager.getCurrentItem()));
                break;

        }
    }

    /**
     * Shrinks and fades pages as they move away from the centre. position is the page's offset in
     * page widths: 0 is centred, and -1 or 1 is one full page to the left or right.
     */
    public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.85f;
        private static final float MIN_ALPHA = 0.5f;

        @Override
        public void transformPage(View view, float position) {
            int pageWidth = view.getWidth();
            int pageHeight = view.getHeight();

            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0);
            } else if (position <= 1) { // [-1,1]
                // Modify the default slide transition to shrink the page as well
                float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
                // scaleFactor is 1 - |position| clamped below at MIN_SCALE, so it falls only while
                // |position| is under 0.15: position 0.1 gives 0.9, and 0.5 gives 0.85. Alpha maps
                // scale MIN_SCALE..1 linearly onto MIN_ALPHA..1, so scale 0.9 gives 0.5 + 0.05 /
                // 0.15 * 0.5 ≈ 0.67.
                float vertMargin = pageHeight * (1 - scaleFactor) / 2;
                float horzMargin = pageWidth * (1 - scaleFactor) / 2;
                // The horizontal margin pulls the shrunk page back toward the centre, less half
                // the vertical margin. With width 400, height 600 and scale 0.85, horzMargin is 30
                // and vertMargin is 45, so a left page shifts 7.5 right and a right page shifts
                // 7.5 left.
                if (position < 0) {
                    view.setTranslationX(horzMargin - vertMargin / 2);
                } else {
                    view.setTranslationX(-horzMargin + vertMargin / 2);
                }

                // Scale the page down (between MIN_SCALE and 1)
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);

                // Fade the page relative to its size.
                view.setAlpha(MIN_ALPHA +
                        (scaleFactor - MIN_SCALE) /
                                (1 - MIN_SCALE) * (1 - MIN_ALPHA));

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0);
            }
        }
    }
}
