/*
 * Tablet page: besides the base name and image, it lists the product's first four values in a
 * vertical RecyclerView with a divider between rows. InitControl attaches the layout manager.
 * UpdateData refills the shared list and attaches the adapter and the decoration only once.
 */
package ru.jalsatro.candy.ui.fragments.constructor.CtorItem.tablet;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.entities.ProductValue;
import ru.jalsatro.candy.ui.fragments.constructor.CtorItem.BaseCtorItemFragment;
import ru.jalsatro.candy.ui.fragments.product.ProductValueAdapter;

public class CtorItemTabletFragment extends BaseCtorItemFragment {
    /**
     * Backing list handed to the adapter. It is cleared and refilled in place, so the adapter
     * keeps holding the same object.
     */
    private ArrayList<ProductValue> mProductProperty = new ArrayList<>();

    private RecyclerView mProductValuesRecyclerView;
    private RecyclerView.Adapter mProductValuesAdapter;


    @Override
    public void InitControl(View view) {
        super.InitControl(view);
        mProductValuesRecyclerView = (RecyclerView) view.findViewById(R.id.product_values_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mProductValuesRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void UpdateData() {
        super.UpdateData();
        // Exactly the first four product values are shown, in their stored order, so the list must
        // hold at least four. A repeated UpdateData replaces them.
        mProductProperty.clear();
        mProductProperty.add(mProduct.getProductValues().get(0));
        mProductProperty.add(mProduct.getProductValues().get(1));
        mProductProperty.add(mProduct.getProductValues().get(2));
        mProductProperty.add(mProduct.getProductValues().get(3));


        // The adapter and its attachment are each set up once. Later UpdateData calls only change
        // the list the adapter already holds.
        if (mProductValuesAdapter == null)
            mProductValuesAdapter = new ProductValueAdapter(getActivity(), mProductProperty);
        if (mProductValuesRecyclerView.getAdapter() == null)
            mProductValuesRecyclerView.setAdapter(mProductValuesAdapter);

        DividerItemDecoration divider = new DividerItemDecoration(
                getActivity(),
                DividerItemDecoration.VERTICAL
        );
        divider.setDrawable(
                getActivity().getResources().getDrawable(R.drawable.divider)
        );

        // The decoration is built on every call but added only while none is attached, so repeated
        // calls do not stack dividers.
        if (mProductValuesRecyclerView.getItemDecorationCount() == 0)
            mProductValuesRecyclerView.addItemDecoration(divider);
    }

}
