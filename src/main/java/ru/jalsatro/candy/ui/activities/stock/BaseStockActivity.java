/*
 * Opens the stock screen: the stock_activity layout with a toolbar, hosting a StockFragment that
 * takes no arguments. Subclasses then set up the controls under the toolbar in initControls.
 */
package ru.jalsatro.candy.ui.activities.stock;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.constants.enums.ActivityEnum;
import ru.jalsatro.candy.core.helpers.IntentHelper;
import ru.jalsatro.candy.core.presentation.BaseActivityWithToolBar;
import ru.jalsatro.candy.logic.listeners.INavigateListener;
import ru.jalsatro.candy.ui.fragments.stock.StockFragment;

public abstract class BaseStockActivity extends BaseActivityWithToolBar {
    protected Toolbar activityToolbar;
    protected INavigateListener mNavigateListener;

    /**
     * No extras are attached, because the stock screen needs no input.
     */
    public static Intent newIntent(IntentHelper helper) {
        return helper.createIntent(ActivityEnum.StockActivity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the listener reference is already available during
        // base-class creation.
        this.mNavigateListener = this;
        super.onCreate(savedInstanceState);
        this.activityToolbar = initBaseToolber(R.id.activity_Toolbar);
        // Called after the toolbar is set up, so subclasses find every view in place.
        initControls();
    }

    @Override
    protected Fragment createFragment() {
        return StockFragment.newInstance();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.stock_activity;
    }

    protected abstract void initControls();
}
