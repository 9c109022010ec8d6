/*
 * Holds one product value row. The holder looks up its expandable text view once and sets its text
 * on every bind.
 */
package ru.jalsatro.candy.ui.fragments.product;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.ui.infrastructures.elements.ExpandableInRecyclerTextView;

public class ProductValueHolder extends RecyclerView.ViewHolder {

    private ExpandableInRecyclerTextView mProductItemValue;
    private Context mContext;

    public ProductValueHolder(Context context, View view) {
        super(view);
        mProductItemValue = (ExpandableInRecyclerTextView) view.findViewById(R.id.product_item_value);
        mContext = context;
    }

    /**
     * Only the value is used; the text is replaced on each rebind, so recycled rows show no old
     * text.
     */
    public void bindProduct(String value, int position) {
        mProductItemValue.setText(value);
    }
}
