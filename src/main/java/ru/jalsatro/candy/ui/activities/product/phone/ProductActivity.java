/*
 * Fills the strip under the toolbar with the product's category name and model, plus an underlined
 * text link to the constructor screen that is shown only for the exhaust, heating-surface and oven
 * categories. The image button in the strip is always hidden. The link is pinned to the end of its
 * RelativeLayout parent.
 */
package ru.jalsatro.candy.ui.activities.product.phone;

import android.graphics.Paint;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.constants.Constants;
import ru.jalsatro.candy.ui.activities.product.BaseProductActivity;

public class ProductActivity extends BaseProductActivity {
    @Override
    protected void initControls() {
        ImageButton btn = (ImageButton) findViewById(R.id.undertoolbar_image);
        TextView bottomTextView = (TextView) findViewById(R.id.undertoolbar_textView);
        TextView bottomTextViewModel = (TextView) findViewById(R.id.undertoolbar_category_textView);

        bottomTextView.setText(getResources().getText(R.string.ctor_underline_text));
        int dpi = getResources().getDisplayMetrics().densityDpi;

        // The separator is a line break except on DENSITY_HIGH screens, where it is a space.
        // Exhaust, oven and fridge categories always get the line break. For example, a
        // high-density device with any other category shows "Name Model", while with an oven it
        // shows "Name", a new line, then "Model".
        String mark = "\n";
        if (dpi == DisplayMetrics.DENSITY_HIGH) {
            mark = " ";
        }

        if(mProduct.getCategory().getId() == Constants.Exhaust_Category_Id) {
            mark = "\n";
        } else if(mProduct.getCategory().getId() == Constants.Oven_Category_Id) {
            mark = "\n";
        } else if(mProduct.getCategory().getId() == Constants.Fridge_Category_Id) {
            mark = "\n";
        }

        bottomTextViewModel.setText(mProduct.getCategory().getCategoryName() + mark + mProduct.getModel());
        // The listener is set while the link is hidden; the switch below makes it visible only for
        // the three listed categories, and every other category keeps it GONE.
        bottomTextView.setOnClickListener(v -> onNavToCtor());
        bottomTextView.setVisibility(View.GONE);

        switch (mProduct.getCategory().getId()) {
            case Constants.Exhaust_Category_Id:
            case Constants.HeatingSurfaces_Category_Id:
            case Constants.Oven_Category_Id:
                bottomTextView.setVisibility(View.VISIBLE);
                break;
        }

        btn.setVisibility(View.GONE);
        // The underline flag is ORed in so that existing paint flags are kept.
        bottomTextView.setPaintFlags(bottomTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The cast requires the link's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bottomTextView.getLayoutParams();
        // ALIGN_PARENT_END exists only from API 17 (JELLY_BEAN_MR1), so older devices fall back to
        // ALIGN_PARENT_RIGHT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            params.addRule(RelativeLayout.ALIGN_PARENT_END);
        } else {
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }
        // Reassigning the params applies the new alignment rule.
        bottomTextView.setLayoutParams(params);
    }
}
