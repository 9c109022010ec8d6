/*
 * Turns the strip under the toolbar into a static stock title on tablets, hiding the constructor
 * button so that only the label shows.
 */
package ru.jalsatro.candy.ui.activities.stock.tablet;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.ui.activities.stock.BaseStockActivity;

public class StockActivity extends BaseStockActivity {
    private Button mUndertoolbarButton;
    private TextView mUndertoolbarCategoryTextView;

    @Override
    protected void initControls() {
        mUndertoolbarButton = (Button) findViewById(R.id.undertoolbar_ctor_button);
        mUndertoolbarCategoryTextView = (TextView) findViewById(R.id.undertoolbar_category_textView);

        mUndertoolbarCategoryTextView.setText(getResources().getText(R.string.stock_text));

        mUndertoolbarButton.setVisibility(View.GONE);
    }
}
