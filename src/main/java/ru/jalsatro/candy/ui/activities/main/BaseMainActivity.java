/*
 * Base for the main screen: it uses the main_activity layout and hosts a CategoriesFragment. The
 * toolbar is set up once the base onCreate has run.
 */
package ru.jalsatro.candy.ui.activities.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.core.presentation.BaseActivityWithToolBar;
import ru.jalsatro.candy.ui.fragments.categories.CategoriesFragment;

public abstract class BaseMainActivity extends BaseActivityWithToolBar {

    private Toolbar activityToolbar;
    @Override
    protected int getLayoutResId() { return R.layout.main_activity; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // R.id.activity_Toolbar has to exist in main_activity for this lookup to succeed.
        activityToolbar = initBaseToolber(R.id.activity_Toolbar);
    }

    @Override
    protected Fragment createFragment() {
        return CategoriesFragment.newInstance();
    }
}
