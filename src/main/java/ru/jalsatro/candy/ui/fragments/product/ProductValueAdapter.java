/*
 * Shows a product's values in a RecyclerView, one row per ProductValue. Each row inflates the
 * value layout, and the row text comes from ProductValue.getValue with the activity.
 */
package ru.jalsatro.candy.ui.fragments.product;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.entities.ProductValue;

public class ProductValueAdapter extends RecyclerView.Adapter<ProductValueHolder> {

    private Activity mContext;
    private List<ProductValue> mValues;

    public ProductValueAdapter(Activity mContext, List<ProductValue> values) {
        this.mContext = mContext;
        this.mValues = values;
    }

    @Override
    public ProductValueHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.product_item_value, parent, false);
        return new ProductValueHolder(mContext, view);
    }

    @Override
    public void onBindViewHolder(ProductValueHolder holder, int position) {
        // The display string is built again on every bind, from the activity and the value at that
        // position.
        holder.bindProduct(ProductValue.getValue(mContext, mValues.get(position)), position);
    }

    @Override
    public int getItemCount() {
        // A null value list throws here, and an empty one shows no rows.
        return mValues.size();
    }
}
