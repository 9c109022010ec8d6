/*
 * Base screen for one product category. onCreate reads the Category and the selected filter groups
 * from the launching Intent (or from saved state), fills the views under the toolbar, adds a
 * product fragment and, if the layout has a filter container, an embedded filter picker. A
 * selection made in the picker comes back through applyFilter, which stores it and passes it on to
 * the product fragment when that fragment implements IFilterListener. The stored selection seeds
 * each new picker and is written out in onSaveInstanceState. The link and button that open the
 * constructor screen are visible only for the oven, heating-surfaces and exhaust category ids.
 */
package ru.jalsatro.candy.ui.activities.category;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.constants.Constants;
import ru.jalsatro.candy.constants.enums.ActivityEnum;
import ru.jalsatro.candy.core.helpers.IntentHelper;
import ru.jalsatro.candy.core.presentation.BaseActivityWithToolBar;
import ru.jalsatro.candy.entities.Category;
import ru.jalsatro.candy.entities.filter.FilterGroup;
import ru.jalsatro.candy.logic.listeners.filter.IFilterListener;
import ru.jalsatro.candy.ui.activities.constructor.phone.CtorActivity;
import ru.jalsatro.candy.ui.fragments.category.CategoryFragment;
import ru.jalsatro.candy.ui.fragments.filter.FilterPickerFragment;

public abstract class BaseCategoryActivity extends BaseActivityWithToolBar implements IFilterListener{

    @Override
    protected Fragment createFragment() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.category_activity;
    }

    /**
     * Key used both for the Intent extra and for the saved-state entry holding the Category
     * parcelable.
     */
    protected static final String ARGS_CAT = "_CATEGORY";



    /**
     * Read from the Intent in onCreate and dereferenced straight away, so every launch must carry
     * a category.
     */
    protected Category mCurrentCategory;

    private Fragment mFragmentProductContainer;
    private Fragment mFragmentFilterContainer;





    /**
     * The layout may lack some of the views below: the text view, the constructor button and the
     * filter button are null-checked before use, but the category text view is not.
     */
    protected Toolbar activityToolbar;

    protected TextView mUnderToolbarCategoryTextView;
    protected TextView mUnderToolbarTextView;
    protected ImageButton mUnderToolbarFilterButton;
    protected Button mUnderToolbarCtorButton;

    /**
     * Last applied filter selection; it is null when the launching Intent has no such extra.
     */
    private ArrayList<FilterGroup> mSelectedFilter;
    /**
     * The product fragment, when it implements IFilterListener; otherwise null, and applyFilter
     * then only stores the selection.
     */
    private IFilterListener mFilterListener;

    /**
     * Builds the launch Intent through IntentHelper for the CategoryActivity enum value and
     * attaches the category under ARGS_CAT.
     */
    public static Intent newIntent(IntentHelper intentHelper, Category category) {
        Intent intent = intentHelper.createIntent(ActivityEnum.CategoryActivity);
        intent.putExtra(ARGS_CAT, category);
        return intent;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCurrentCategory = getIntent().getParcelableExtra(ARGS_CAT);
        mSelectedFilter  = getIntent().getParcelableArrayListExtra(FilterPickerFragment.ARGS_SELECT_FILETR_CAT);
        // After recreation the selection saved in onSaveInstanceState takes its place.
        if (savedInstanceState != null)
            mSelectedFilter = savedInstanceState.getParcelableArrayList(FilterPickerFragment.ARGS_SELECT_FILETR_CAT);
        activityToolbar = initBaseToolber(R.id.activity_Toolbar);

        mUnderToolbarCategoryTextView = (TextView) findViewById(R.id.undertoolbar_category_textView);
        mUnderToolbarTextView = (TextView) findViewById(R.id.undertoolbar_textView);
        mUnderToolbarFilterButton = (ImageButton) findViewById(R.id.undertoolbar_image);
        mUnderToolbarCtorButton = (Button) findViewById(R.id.undertoolbar_ctor_button);

        // Hidden by default and made visible only for the three category ids listed; its click
        // handler is set either way.
        if(mUnderToolbarTextView != null){
            mUnderToolbarTextView.setVisibility(View.GONE);
            switch (mCurrentCategory.getId()){
                case Constants.Oven_Category_Id:
                case Constants.HeatingSurfaces_Category_Id:
                case Constants.Exhaust_Category_Id:
                    mUnderToolbarTextView.setVisibility(View.VISIBLE);
                    break;
            }
            mUnderToolbarTextView.setOnClickListener(view -> openCtor());
        }

        // Same visibility rule as the text link above; both open the constructor screen.
        if(mUnderToolbarCtorButton != null){
            mUnderToolbarCtorButton.setVisibility(View.GONE);
            switch (mCurrentCategory.getId()){
                case Constants.Oven_Category_Id:
                case Constants.HeatingSurfaces_Category_Id:
                case Constants.Exhaust_Category_Id:
                    mUnderToolbarCtorButton.setVisibility(View.VISIBLE);
                    break;
            }
            mUnderToolbarCtorButton.setOnClickListener(view -> openCtor());
        }

        // Runs after the findViewById calls because it uses those views. initFragment must run
        // before any applyFilter so that mFilterListener is already bound.
        initActivityComponent();
        initFragment();
        // The filter container exists only in some layouts; without it, filters are picked through
        // the dialog opened by the filter button.
        if (findViewById(R.id.fragment_filter_container) != null) {
            initFilter();
        }

    }

    /**
     * Opens the constructor screen through the base class navigation method.
     */
    private void openCtor(){
        Intent intent = CtorActivity.newIntent(IntentHelper.get(this));
        NavigateToActivity(intent);
    }



    /**
     * Reuses the fragment that FragmentManager restored after recreation; only on a fresh start
     * does it create one for the category id, tagged with its class name.
     */
    private void initFragment() {
        FragmentManager fm = getSupportFragmentManager();
        mFragmentProductContainer = fm.findFragmentById(R.id.fragment_product_container);

        if (mFragmentProductContainer == null) {
            mFragmentProductContainer =  CategoryFragment.newInstance(mCurrentCategory.getId());
            String fragmentName = mFragmentProductContainer.getClass().getName();
            fm.beginTransaction()
                    .add(R.id.fragment_product_container, mFragmentProductContainer, fragmentName)
                    .commit();
        }
        // Runs for both new and restored fragments, so the listener is bound again after
        // recreation.
        if(mFragmentProductContainer instanceof  IFilterListener){
            mFilterListener = (IFilterListener) mFragmentProductContainer;
        }
    }

    /**
     * Same reuse pattern as initFragment. The boolean passed here is false, while viewFilterDialog
     * passes true for the dialog form.
     */
    private void initFilter() {
        FragmentManager fm = getSupportFragmentManager();
        mFragmentFilterContainer = fm.findFragmentById(R.id.fragment_filter_container);

        if (mFragmentFilterContainer == null) {
            mFragmentFilterContainer = FilterPickerFragment.newInstance(mCurrentCategory.getId(), false, mSelectedFilter);
            String fragmentName = mFragmentFilterContainer.getClass().getName();
            fm.beginTransaction()
                    .add(R.id.fragment_filter_container, mFragmentFilterContainer, fragmentName)
                    .commit();
        }
    }

    /**
     * Each tap builds a fresh picker dialog seeded with the last applied selection.
     */
    private void viewFilterDialog() {
        FilterPickerFragment fragment = FilterPickerFragment.newInstance(mCurrentCategory.getId(), true, mSelectedFilter);
        fragment.show(getSupportFragmentManager(), "FilterPickerFragment");
    }

    @Override
    public void applyFilter(ArrayList<FilterGroup> selectFilter) {
        mSelectedFilter = selectFilter;
        if(mFilterListener != null){
            mFilterListener.applyFilter(selectFilter);
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes both values before calling super, so they are in the Bundle that gets saved.
        outState.putParcelableArrayList(FilterPickerFragment.ARGS_SELECT_FILETR_CAT, mSelectedFilter);
        outState.putParcelable(ARGS_CAT, mCurrentCategory);
        super.onSaveInstanceState(outState);
    }

    private void initActivityComponent(){
        String categoryName = mCurrentCategory.getCategoryName();
        mUnderToolbarCategoryTextView.setText(categoryName);

        if(mUnderToolbarTextView != null) {


            // OR-ing in the underline flag keeps the paint flags that are already set.
            mUnderToolbarTextView.setPaintFlags(mUnderToolbarTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            mUnderToolbarTextView.setText(R.string.ctor_underline_text);
        }

        if(mUnderToolbarFilterButton != null) {
            mUnderToolbarFilterButton.setOnClickListener(view -> viewFilterDialog());
        }
    }
}
