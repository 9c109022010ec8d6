/*
 * Picks the login screen's fragment from an Intent flag. When ARGS_IsShowSignActivity is true it
 * hosts an AuthFragment, otherwise a LoginFragment; the toolbar is left untouched.
 */
package ru.jalsatro.candy.ui.activities.login;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import ru.jalsatro.candy.ui.fragments.auth.AuthFragment;
import ru.jalsatro.candy.ui.fragments.login.LoginFragment;
import ru.jalsatro.candy.ui.infrastructures.base.CoreActivityWithBackground;

public abstract class BaseLoginActivity extends CoreActivityWithBackground {
    /* ключ для параметров */
    public static final String ARGS_IsShowSignActivity = "_IsShowSignActivity";

    /* ********************************************************** */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so the flag is already set if the base setup calls
        // createFragment; a missing extra counts as false.
        mIsShowSign = getIntent().getBooleanExtra(ARGS_IsShowSignActivity, false);
        super.onCreate(savedInstanceState);
    }


    @Override
    protected Fragment createFragment() {
        if (mIsShowSign)
            return AuthFragment.newInstance(mIsShowSign);
        else
            return LoginFragment.newInstance();
    }

    @Override
    protected void initToolbarComponent(Toolbar mToolbar) {
    }
}
