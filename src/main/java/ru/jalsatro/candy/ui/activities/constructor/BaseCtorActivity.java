/*
 * Shared base for the phone and tablet constructor screens. It uses the ctor_activity layout and
 * hosts a CtorFragment. After the base onCreate it sets up the toolbar and then calls the
 * subclass's initControls. onNavToCatalog closes this screen and asks the navigate listener for
 * the main activity.
 */
package ru.jalsatro.candy.ui.activities.constructor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.constants.enums.ActivityEnum;
import ru.jalsatro.candy.core.helpers.IntentHelper;
import ru.jalsatro.candy.core.presentation.BaseActivityWithToolBar;
import ru.jalsatro.candy.logic.listeners.INavigateListener;
import ru.jalsatro.candy.ui.fragments.constructor.CtorFragment;

public abstract class BaseCtorActivity extends BaseActivityWithToolBar {

    /* *** Создание Интента на активити *** */
    public static Intent newIntent(IntentHelper intentHelper) {
        return intentHelper.createIntent(ActivityEnum.CtorActivity);
    }
    /* ************************************ */

    protected Toolbar activityToolbar;
    protected INavigateListener mNavigateListener;

    @Override
    protected int getLayoutResId() {
        return R.layout.ctor_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the listener is already set during the base class's
        // setup; the assignment compiles because this activity is an INavigateListener through its
        // superclass.
        mNavigateListener = this;

        super.onCreate(savedInstanceState);
        this.activityToolbar = initBaseToolber(R.id.activity_Toolbar);
        // Runs last, after the base setup and the toolbar, so subclasses can look up views and
        // wire them.
        initControls();
    }

    @Override
    protected Fragment createFragment() {
        return CtorFragment.newInstance();
    }
    protected abstract void initControls();

    protected void onNavToCatalog() {
        // finish comes before navigating, so this screen does not stay on the back stack under the
        // catalog.
        finish();
        mNavigateListener.NavigateToActivity(ActivityEnum.MainActivity);
    }
}
