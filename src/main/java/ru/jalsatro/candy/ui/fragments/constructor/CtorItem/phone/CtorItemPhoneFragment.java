/*
 * Phone page: adds an expandable text view to the base layout and fills it with the text of the
 * product's first value.
 */
package ru.jalsatro.candy.ui.fragments.constructor.CtorItem.phone;

import android.view.View;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.entities.ProductValue;
import ru.jalsatro.candy.ui.fragments.constructor.CtorItem.BaseCtorItemFragment;
import ru.jalsatro.candy.ui.infrastructures.elements.ExpandableTextView;

public class CtorItemPhoneFragment extends BaseCtorItemFragment {

    private ExpandableTextView mProductText;

    @Override
    public void InitControl(View view) {
        super.InitControl(view);
        mProductText = (ExpandableTextView) view.findViewById(R.id.product_text);
    }

    @Override
    protected void UpdateData() {
        super.UpdateData();
        // With no product values the text is set to an empty string instead of indexing an empty
        // list.
        mProductText.setText(mProduct.getProductValues().size() > 0 ? ProductValue.getValue(getContext(), mProduct.getProductValues().get(0)) : "");
    }

}
