/*
 * Fills the tablet layout of a product screen with product values split across two vertical lists
 * and images in a horizontal list that snaps. InitControls binds the three lists and then calls
 * initData. initProductValue cuts the values in half and passes each half to the shared list
 * setup. initImages configures the image list fully on each call.
 */
package ru.jalsatro.candy.ui.fragments.product.tablet;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;

import java.util.List;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.constants.enums.ImgType;
import ru.jalsatro.candy.entities.ProductValue;
import ru.jalsatro.candy.logic.services.files.IImgService;
import ru.jalsatro.candy.ui.fragments.product.BaseProductFragment;
import ru.jalsatro.candy.ui.fragments.product.ProductValueAdapter;
import ru.jalsatro.candy.ui.infrastructures.base.adapterAndHolder.images.ImageAdapter;

public class ProductTabletFragment extends BaseProductFragment {

    private RecyclerView mProductValuesLeftPartRecyclerView;
    private RecyclerView mProductValuesRightPartRecyclerView;
    private RecyclerView mProductImagesRecyclerView;

    @Override
    protected void InitControls() {
        super.InitControls();

        mProductValuesLeftPartRecyclerView = currentView.findViewById(R.id.product_values_left_part_recycler_view);
        mProductValuesRightPartRecyclerView = currentView.findViewById(R.id.product_values_right_part_recycler_view);
        mProductImagesRecyclerView = currentView.findViewById(R.id.product_images_recycler_view);

        initData();
    }

    /**
     * Sets up one value list with a fixed size, a view cache as large as its slice, a vertical
     * layout, the adapter and a vertical divider. It runs once per half, so both halves are
     * configured identically.
     */
    private void InitProductValueRecyclerView(RecyclerView recyclerView, List<ProductValue> productValues) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(productValues.size());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new ProductValueAdapter(getActivity(), productValues));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getActivity().getResources().getDrawable(R.drawable.divider));
        recyclerView.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void initProductValue(List<ProductValue> productValues) {
        // Integer division puts any odd extra value in the second list. For example, 5 values give
        // middleSize 2, so the first list shows indexes 0–1 and the second shows 2–4. With 0 or 1
        // value the first list is empty.
        int middleSize = productValues.size() / 2;
        // subList returns views backed by productValues, not copies, so both adapters read from
        // the caller's list.
        InitProductValueRecyclerView(mProductValuesLeftPartRecyclerView, productValues.subList(0, middleSize));
        InitProductValueRecyclerView(mProductValuesRightPartRecyclerView, productValues.subList(middleSize, productValues.size()));
    }

    @Override
    public void initImages(List<String> images, IImgService mImageService, ImgType type) {
        // Snaps the nearest image to the start edge when scrolling stops.
        GravitySnapHelper snapHelper = new GravitySnapHelper(Gravity.START);
        snapHelper.attachToRecyclerView(mProductImagesRecyclerView);
        // Horizontal and not reversed, so images run in adapter order from the start edge.
        mProductImagesRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mProductImagesRecyclerView.setAdapter(new ImageAdapter(getActivity(), images, mImageService, type));
        // LinearLayoutManager.HORIZONTAL has the same value as DividerItemDecoration.HORIZONTAL,
        // so dividers are drawn between images along the row.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), LinearLayoutManager.HORIZONTAL);
        dividerItemDecoration.setDrawable(getActivity().getResources().getDrawable(R.drawable.divider_image));
        mProductImagesRecyclerView.addItemDecoration(dividerItemDecoration);
    }

}
