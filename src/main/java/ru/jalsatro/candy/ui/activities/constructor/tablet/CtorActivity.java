/*
 * Tablet variant of the constructor screen: a button under the toolbar carries the catalog text
 * and returns to the catalog, next to a label naming the constructor section.
 */
package ru.jalsatro.candy.ui.activities.constructor.tablet;

import android.widget.Button;
import android.widget.TextView;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.ui.activities.constructor.BaseCtorActivity;

public class CtorActivity extends BaseCtorActivity {
    private Button mUndertoolbarButton;
    private TextView mUndertoolbarCategoryTextView;

    @Override
    protected void initControls() {
        mUndertoolbarCategoryTextView = (TextView)findViewById(R.id.undertoolbar_category_textView);
        mUndertoolbarButton = (Button)findViewById(R.id.undertoolbar_ctor_button);

        mUndertoolbarButton.setText(getResources().getText(R.string.catalog_underline_text));
        mUndertoolbarButton.setOnClickListener((view) -> {
            this.onNavToCatalog();
        });
        mUndertoolbarCategoryTextView.setText(getResources().getText(R.string.ctor_underline_text));
    }
}
