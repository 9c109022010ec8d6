/*
 * Opens a product screen from a Product passed as a parcelable Intent extra. It puts the
 * product_activity layout and toolbar in place, hosts a product fragment keyed by the product's
 * id, and then hands off to subclasses through initControls. Subclasses call onNavToCtor to leave
 * this screen for the constructor screen.
 */
package ru.jalsatro.candy.ui.activities.product;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.constants.enums.ActivityEnum;
import ru.jalsatro.candy.core.helpers.IntentHelper;
import ru.jalsatro.candy.core.presentation.BaseActivityWithToolBar;
import ru.jalsatro.candy.entities.Product;
import ru.jalsatro.candy.logic.listeners.INavigateListener;
import ru.jalsatro.candy.ui.fragments.product.BaseProductFragment;

public abstract class BaseProductActivity extends BaseActivityWithToolBar {
    protected static final String ARGS_PRODUCT = "_PRODUCT";

    protected Product mProduct;
    protected INavigateListener mNavigateListener;

    /**
     * Product is stored under ARGS_PRODUCT, and onCreate reads it back with getParcelableExtra.
     */
    public static Intent newIntent(IntentHelper helper, Product product) {
        Intent intent = helper.createIntent(ActivityEnum.ProductActivity);
        intent.putExtra(ARGS_PRODUCT, product);
        return intent;
    }

    protected Toolbar activityToolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so that mProduct is already set if the superclass calls
        // createFragment, which dereferences it, during creation.
        mProduct = getIntent().getParcelableExtra(ARGS_PRODUCT);
        super.onCreate(savedInstanceState);
        this.mNavigateListener = this;
        this.activityToolbar = initBaseToolber(R.id.activity_Toolbar);
        // Runs last so subclasses can rely on the layout, toolbar and mProduct being ready.
        initControls();
    }

    protected abstract void initControls();

    @Override
    protected int getLayoutResId() {
        return R.layout.product_activity;
    }

    @Override
    protected Fragment createFragment() {
        return BaseProductFragment.newInstance(IntentHelper.get(this), mProduct.getId());
    }


    /**
     * Closes this screen, then asks the listener, which is this activity itself, to open
     * CtorActivity.
     */
    protected void onNavToCtor() {
        finish();
        mNavigateListener.NavigateToActivity(ActivityEnum.CtorActivity);
    }
}
