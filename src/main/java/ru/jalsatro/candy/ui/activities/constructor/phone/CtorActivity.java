/*
 * Phone variant of the constructor screen. It binds the strip under the toolbar: an underlined
 * catalog label links back to the catalog, a second label names the constructor section, and the
 * strip's image button is hidden.
 */
package ru.jalsatro.candy.ui.activities.constructor.phone;

import android.graphics.Paint;
import android.os.Build;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.ui.activities.constructor.BaseCtorActivity;

public class CtorActivity extends BaseCtorActivity {
    private TextView mUndertoolbarTextView;
    private ImageButton mUndertoolbarImage;
    private TextView mUndertoolbarCategoryTextView;

    @Override
    protected void initControls() {
        // The ids must exist in ctor_activity with these widget types, or the lookups or casts
        // fail at startup.
        mUndertoolbarImage = (ImageButton)findViewById(R.id.undertoolbar_image);
        mUndertoolbarTextView = (TextView)findViewById(R.id.undertoolbar_textView);
        mUndertoolbarCategoryTextView = (TextView)findViewById(R.id.undertoolbar_category_textView);

        mUndertoolbarTextView.setText(getResources().getText(R.string.catalog_underline_text));
        mUndertoolbarCategoryTextView.setText(getResources().getText(R.string.ctor_underline_text));
        mUndertoolbarTextView.setOnClickListener((view) -> {
            this.onNavToCatalog();
        });
        mUndertoolbarImage.setVisibility(View.GONE);
        // OR-ing keeps the label's existing paint flags and only adds underlining.
        mUndertoolbarTextView.setPaintFlags(mUndertoolbarTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // The cast assumes the label sits in a RelativeLayout; the rule is added to the current
        // params and then set back, which re-applies the layout.
        RelativeLayout.LayoutParams undertoolbarTextViewLayoutParams =
                (RelativeLayout.LayoutParams) mUndertoolbarTextView.getLayoutParams();
        // ALIGN_PARENT_END exists only from API 17 (JELLY_BEAN_MR1) and follows right-to-left
        // layouts; older devices fall back to the fixed right edge.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            undertoolbarTextViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        } else {
            undertoolbarTextViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }
        mUndertoolbarTextView.setLayoutParams(undertoolbarTextViewLayoutParams);
    }
}
