/*
 * Shared base for the phone and tablet product screens. newInstance picks the subclass by screen
 * size and stores the product id in the arguments. onCreate injects the presenter and error
 * resolution through a product subcomponent built around this fragment. InitView reads the id
 * back. InitControls finds the two loader views and hides them. initData asks the presenter to
 * load that product, and the presenter then toggles the loaders and passes the results back
 * through the View methods.
 */
package ru.jalsatro.candy.ui.fragments.product;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.core.di.product.ProductModule;
import ru.jalsatro.candy.core.errorHandlers.Resolution;
import ru.jalsatro.candy.core.helpers.IntentHelper;
import ru.jalsatro.candy.core.presentation.CoreFragment;
import ru.jalsatro.candy.ui.App;
import ru.jalsatro.candy.ui.fragments.product.phone.ProductPhoneFragment;
import ru.jalsatro.candy.ui.fragments.product.tablet.ProductTabletFragment;

public abstract class BaseProductFragment extends CoreFragment implements IProductContract.View {

    /**
     * Arguments key for the product id. newInstance writes it and InitView reads it, so both sides
     * must use this constant.
     */
    public static final String EXTRA_PRODUCT_ID = "ru.jalsatro.candy.ui.fragments.category.BaseProductFragment.Id";

    @Inject
    protected IProductContract.Presenter mPresenter;
    @Inject
    protected Resolution mResolution;

    protected View mProductValueLoader;
    protected View mProductImageLoader;

    protected int mProductId;

    @Override
    protected View InitView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.product_fragment, container, false);
        // getInt returns 0 if the key is absent, so a fragment built without newInstance loads
        // product id 0. getArguments() itself is null in that case.
        mProductId = getArguments().getInt(EXTRA_PRODUCT_ID);
        return view;
    }

    public static BaseProductFragment newInstance(IntentHelper mIntentHelper, int Id) {
        BaseProductFragment fragment;
        // When isTabletSize() is true, the tablet subclass is used; otherwise the phone subclass
        // is used. Both get the same arguments bundle.
        if (mIntentHelper.isTabletSize())
            fragment = new ProductTabletFragment();
        else
            fragment = new ProductPhoneFragment();

        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_PRODUCT_ID, Id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subcomponent is created with this fragment, so injection and the presenter both
        // depend on the fragment existing before onCreate finishes.
        App.get(getContext())
                .applicationComponent()
                .plus(new ProductModule(this))
                .inject(this);
    }

    @Override
    public void onDestroy() {
        // The presenter may still be null if onCreate failed before injection completed.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void setPresenter(IProductContract.Presenter presenter) {
        // Replaces the injected presenter; later calls such as initData and onDestroy use
        // whichever was set last.
        mPresenter = presenter;
    }

    @Override
    public Resolution getResolution() {
        return mResolution;
    }

    @Override
    protected void InitControls() {
        mProductValueLoader = currentView.findViewById(R.id.product_value_loader);
        mProductImageLoader = currentView.findViewById(R.id.product_image_loader);
        // Both loaders start hidden until the presenter starts a load.
        mProductImageLoader.setVisibility(View.GONE);
        mProductValueLoader.setVisibility(View.GONE);
    }

    @Override
    public void viewImageLoader() {
        mProductImageLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideImageLoader() {
        mProductImageLoader.setVisibility(View.GONE);
    }

    @Override
    public void viewProductValueLoader() {
        mProductValueLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProductValueLoader() {
        mProductValueLoader.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides both loaders again on every resume, including any that a load left visible. It
        // also requires InitControls to have found these views first, or this throws
        // NullPointerException.
        mProductImageLoader.setVisibility(View.GONE);
        mProductValueLoader.setVisibility(View.GONE);
    }

    protected void initData() {
        // Uses the id read in InitView, so InitView must have run before this.
        mPresenter.initProductsById(mProductId);
    }

}
