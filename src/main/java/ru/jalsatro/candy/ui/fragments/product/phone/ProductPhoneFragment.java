/*
 * Fills the phone layout of a product screen with a vertical list of product values and a
 * swipeable image pager with a dot indicator. InitControls binds the three views after the base
 * setup and then calls initData. initProductValue and initImages build adapters on those fields,
 * so they depend on the binding having happened first.
 */
package ru.jalsatro.candy.ui.fragments.product.phone;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.constants.enums.ImgType;
import ru.jalsatro.candy.entities.ProductValue;
import ru.jalsatro.candy.logic.services.files.IImgService;
import ru.jalsatro.candy.ui.fragments.product.BaseProductFragment;
import ru.jalsatro.candy.ui.fragments.product.ProductImageAdapter;
import ru.jalsatro.candy.ui.fragments.product.ProductValueAdapter;

public class ProductPhoneFragment extends BaseProductFragment {

    private RecyclerView mProductValuesRecyclerView;
    private ViewPager mPagerProductImage;
    private CircleIndicator mCircleIndicator;

    @Override
    protected void InitControls() {
        super.InitControls();

        mProductValuesRecyclerView = currentView.findViewById(R.id.product_values_recycler_view);
        mPagerProductImage = currentView.findViewById(R.id.pager_product_images);
        mCircleIndicator = currentView.findViewById(R.id.indicator_product_images);

        // Fixed size tells RecyclerView that adapter changes do not alter the list's own bounds,
        // so it can skip a full relayout. The layout manager must be set before any row can
        // appear.
        mProductValuesRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mProductValuesRecyclerView.setLayoutManager(layoutManager);

        // Called last so that anything it triggers finds the three fields already bound.
        initData();
    }

    @Override
    public void initProductValue(List<ProductValue> productValues) {
        ProductValueAdapter adapter = new ProductValueAdapter(getActivity(), productValues);
        mProductValuesRecyclerView.setAdapter(adapter);
        // Caches as many off-screen row views as there are values, so rows scrolled back in are
        // reused without rebinding. For example, 12 values keep up to 12 views, and an empty list
        // gives a cache size of 0.
        mProductValuesRecyclerView.setItemViewCacheSize(productValues.size());

        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getActivity().getResources().getDrawable(R.drawable.divider));
        mProductValuesRecyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public void initImages(List<String> images, IImgService mImageService, ImgType type) {
        ProductImageAdapter adapter = new ProductImageAdapter(getActivity(), images, mImageService, type);
        mPagerProductImage.setAdapter(adapter);
        // The indicator is attached only after the adapter is set, because it reads the page count
        // from the pager's adapter when attached.
        mCircleIndicator.setViewPager(mPagerProductImage);
    }

}
