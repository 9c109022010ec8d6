/*
 * Turns the strip under the toolbar into a static title on phones. It shows the stock text and
 * hides the text link and the image button, so there is nothing to click.
 */
package ru.jalsatro.candy.ui.activities.stock.phone;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.ui.activities.stock.BaseStockActivity;

public class StockActivity extends BaseStockActivity {

    private ImageButton mUndertoolbarImage;
    private TextView mUndertoolbarTextView;
    private TextView mUndertoolbarCategoryTextView;

    @Override
    protected void initControls() {
        mUndertoolbarImage = (ImageButton) findViewById(R.id.undertoolbar_image);
        mUndertoolbarTextView = (TextView) findViewById(R.id.undertoolbar_textView);
        mUndertoolbarCategoryTextView = (TextView) findViewById(R.id.undertoolbar_category_textView);

        // The category label is reused to hold the screen title.
        mUndertoolbarCategoryTextView.setText(getResources().getText(R.string.stock_text));

        mUndertoolbarTextView.setVisibility(View.GONE);
        mUndertoolbarImage.setVisibility(View.GONE);
    }
}
