/*
 * Labels the strip under the toolbar as "category - model", for example "Oven - X1". It adds a
 * button to the constructor screen that appears only for the oven, heating-surface and exhaust
 * categories.
 */
package ru.jalsatro.candy.ui.activities.product.tablet;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.constants.Constants;
import ru.jalsatro.candy.ui.activities.product.BaseProductActivity;

public class ProductActivity extends BaseProductActivity {
    @Override
    protected void initControls() {
        Button btn = (Button) findViewById(R.id.undertoolbar_ctor_button);
        ((TextView) findViewById(R.id.undertoolbar_category_textView))
                .setText(mProduct.getCategory().getCategoryName() + " - " + mProduct.getModel());
        btn.setText(getResources().getText(R.string.ctor_underline_text));
        btn.setOnClickListener(v -> onNavToCtor());
        // Hidden by default; only the three categories in the switch reveal it.
        btn.setVisibility(View.GONE);

        switch (mProduct.getCategory().getId()) {
            case Constants.Oven_Category_Id:
            case Constants.HeatingSurfaces_Category_Id:
            case Constants.Exhaust_Category_Id:
                btn.setVisibility(View.VISIBLE);
                break;
        }
    }
}
