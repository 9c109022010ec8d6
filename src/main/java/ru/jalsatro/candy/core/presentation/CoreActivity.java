/*
 * Base activity that hosts one fragment container, moves between fragments and activities, and
 * handles sign-in and sign-out for the screens built on it. onCreate fills the container from
 * createFragment only when it is empty. NavigateToFragment uses the fragment's class name as both
 * tag and back-stack name, so returning to a stacked screen pops back to it instead of adding a
 * copy. Logout and clearPrincipal subscribe to the auth service's logOut and keep the
 * subscriptions in mCompositeDisposable, which onDestroy clears before the superclass unregisters
 * its receiver.
 */
package ru.jalsatro.candy.core.presentation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.constants.enums.ActivityEnum;
import ru.jalsatro.candy.constants.enums.BaseAnimation;
import ru.jalsatro.candy.core.helpers.IntentHelper;
import ru.jalsatro.candy.logic.listeners.IAuthListener;
import ru.jalsatro.candy.logic.listeners.INavigateListener;
import ru.jalsatro.candy.ui.activities.navigation.BaseNavigationActivity;
import ru.jalsatro.candy.ui.dialogs.LogoutDialog;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class CoreActivity extends RegisterLocalBroadCastActivity implements
        INavigateListener,
        IAuthListener {

    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    //region [ Properties ]
    protected boolean mIsShowSign;
    /**
     * Root view inflated in onCreate; getCurrentView returns it, and it serves as the Snackbar
     * anchor.
     */
    protected View mView;
    //endregion

    //                                       ***
    //region [ ==================== Activity Override Methods ==================== ]
    //                                       ***

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutResId supplies the layout and may be overridden; the inflated root is kept for
        // getCurrentView before it becomes the content view.
        mView = this.getLayoutInflater().inflate(getLayoutResId(), null);
        setContentView(mView);

        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.fragment_container);

        // After recreation the fragment manager has already restored the container's fragment, so
        // a new one is made only when none is found. A null from createFragment leaves the
        // container empty.
        if (fragment == null) {
            fragment = createFragment();

            if (fragment != null) {
                String tag = fragment.getClass().getName();
                fm.beginTransaction().add(R.id.fragment_container, fragment, tag).commit();
            }
        }
    }


    //                                         ***
    //region [ ==================== Abstract Methods ==================== ]
    //                                         ***

    /**
     * Этот метод вызывается при инициализации тулбара.
     */
    protected abstract void initToolbarComponent(Toolbar toolbar);

    //endregion

    public View getCurrentView() {
        return mView;
    }

    @LayoutRes
    protected int getLayoutResId() {
        return R.layout.activity_fragment;
    }

    //                                         ***
    //region [ ==================== Other Methods ==================== ]
    //                                         ***

    /**
     * Этот метод вызывается при инициализации фрагмента.
     */
    protected abstract Fragment createFragment();




    @Override
    public void NavigateToFragment(Fragment fragment) {

        NavigateToFragment(fragment,BaseAnimation.SlideLeft);
    }

    @Override
    public void NavigateToFragment(Fragment fragment, BaseAnimation baseAnimation) {
        // Example: after showing A, then B, then C, navigating to B's class pops C and leaves the
        // existing B on top. If the name is not on the back stack but a fragment with that tag is
        // still known to the manager, nothing happens.
        String backStateName = fragment.getClass().getName();

        FragmentManager fm = getSupportFragmentManager();
        // Flag 0 pops every entry above the named one and keeps that entry; false means no entry
        // has that name.
        boolean fragmentPopped = fm.popBackStackImmediate(backStateName, 0);
        if (!fragmentPopped) { //fragment not in back stack, create it.
            Fragment f = fm.findFragmentByTag(backStateName);
            if(null==f){
                FragmentTransaction ft = fm.beginTransaction();
                // Only FadeIn and SlideLeft set custom animations; any other value keeps the
                // defaults.
                switch (baseAnimation){

                    case FadeIn:
                        ft.setCustomAnimations(R.anim.fade_in,R.anim.fade_out);
                        break;
                    case SlideLeft:
                        ft.setCustomAnimations(
                                R.anim.right_enter, // enter
                                R.anim.left_out,  // exit
                                R.anim.left_enter, // popEnter
                                R.anim.right_out);  // popExit
                        break;

                }

                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                ft.replace(R.id.fragment_container, fragment, backStateName);
                // Storing the same name as the tag is what lets a later popBackStackImmediate call
                // find this entry.
                ft.addToBackStack(backStateName);
                ft.commit();
            }
        }
    }

    @Override
    public void NavigateToActivity(ActivityEnum activityEnum) {

        Intent intent = IntentHelper.get(this).createIntent(activityEnum);
        IntentHelper.get(this).startActivityWithAnim(intent,null);
    }

    @Override
    public void NavigateToActivity(Intent i) {

        IntentHelper.get(this).startActivityWithAnim(i,null);

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Hides the keyboard, then leaves through onBackPressed when no fragment is stacked,
            // or pops one fragment otherwise.
            case android.R.id.home:
                hideKeyboard();
                if (getSupportFragmentManager().getBackStackEntryCount() == 0)
                    onBackPressed();
                else
                    Previous();
                overridePendingTransition(R.animator.diagonaltranslate, R.animator.alpha);
                return true;
            case R.id.action_logout:
                viewLogoutDialog();
                return true;
            case R.id.action_nav:
                viewNavigation(null);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Set by the first back press at the root and cleared by a delayed callback; a second press
     * while it is set exits.
     */
    boolean doubleBackToExitPressedOnce = false;

    @Override
    public void onBackPressed() {
        // Only at the task root with no stacked fragments: go to login when mIsShowSign is set,
        // otherwise ask for a second press. Any other case uses the default back handling.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 0 && isTaskRoot()) {
            if (mIsShowSign) {
                // Clearing mIsShowSign first means it is used once. finish removes this activity,
                // so back from login cannot return to it.
                mIsShowSign = false;
                NavigateToActivity(ActivityEnum.LoginActivity);
                finish();
            }
            else {
                if (doubleBackToExitPressedOnce) {
                    super.onBackPressed();
                    return;
                }

                this.doubleBackToExitPressedOnce = true;
                Toast.makeText(this, R.string.double_press_for_exit, Toast.LENGTH_SHORT).show();
                // Example: presses at 0 s and 1.5 s exit; a second press at 2.5 s comes after the
                // reset and shows the toast again.
                new Handler().postDelayed(() -> doubleBackToExitPressedOnce=false, 2000);
            }
        }
        else
            super.onBackPressed();
    }

    /**
     * Прячет клавиатуру
     */
    private void hideKeyboard() {
        // With nothing focused there is no window token, so the keyboard is left alone.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void Previous() {
        // popBackStack is asynchronous; the pop takes effect when the fragment manager runs its
        // pending transactions.
        getSupportFragmentManager().popBackStack();
    }

    protected Toolbar initBaseToolber(@IdRes int id) {
        Toolbar tb = (Toolbar)findViewById(id);
        tb.setTitle("");
        // initToolbarComponent runs before setSupportActionBar, so subclass changes to the toolbar
        // are in place when it becomes the action bar.
        initToolbarComponent(tb);
        setSupportActionBar(tb);
        return tb;
    }

    //endregion

    //                                     ***
    //region [ ==================== Logout and SignIn Methods ==================== ]
    //                                     ***

    private static final String LOGOUT_TAG = "LOGOUT_TAG";

    /**
     * Показывает диалоговое окно LogoutDialog.
     */
    private void viewLogoutDialog() {
        LogoutDialog.newInstance(this).show(getSupportFragmentManager(), LOGOUT_TAG);
    }

    /**
     * subscribeOn runs logOut on RxJava's single background thread. observeOn brings completion
     * and errors back to the main thread, where the activity is started and the Snackbar is shown.
     */
    @Override
    public void Logout() {

        // Navigation happens only after logOut completes; an error shows the generic message and
        // keeps the screen.
        mCompositeDisposable.add(mAuthService.logOut().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.single()).subscribe(() -> {
            Intent intent = IntentHelper.get(this).createIntent(ActivityEnum.LoginActivity);
            // NEW_TASK with CLEAR_TASK empties the task before login starts, so back cannot reach
            // any earlier screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            IntentHelper.get(this).startActivityWithAnim(intent,null);
            finish();
        }, throwable -> Snackbar.make(getCurrentView(), R.string.error_base, Snackbar.LENGTH_SHORT).show()));
    }

    @Override
    public void LogIn() {
        Intent intent = IntentHelper.get(this).createIntent(ActivityEnum.MainActivity);
        // Same flag pair as in Logout, so the main screen starts in an emptied task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        IntentHelper.get(this).startActivityWithAnim(intent,null);
        finish();
    }

    @Override
    public void clearPrincipal() {

        // Runs the same logOut as Logout without leaving this screen; both completion and failure
        // only write to the log.
        mCompositeDisposable.add(mAuthService.logOut().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.single()).subscribe(() -> {

            Log.e(LOGOUT_TAG, "clearPrincipal");
        }, throwable -> Log.e(LOGOUT_TAG, "clearPrincipal", throwable)));
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes any logOut subscriptions still running, so their callbacks do not run
        // against this destroyed activity.
        mCompositeDisposable.clear();
        mAuthService = null;

        super.onDestroy();
    }

    //endregion

    //                                       ***
    //region [ ==================== Navigation Methods ==================== ]
    //                                       ***


    @Override
    public void viewNavigation(ActivityEnum from) {

        // from may be null, as the navigation menu action passes it.
        BaseNavigationActivity.newIntent(IntentHelper.get(this), from);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its fonts to the views this activity
        // inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    //endregion
}
