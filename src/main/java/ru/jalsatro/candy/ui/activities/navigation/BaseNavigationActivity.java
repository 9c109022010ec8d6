/*
 * Full-screen intro tour. Image file names from the navigation string array feed a
 * NavigationAdapter in a ViewPager, with a circle indicator below. The tour ends either when
 * scrolling continues on the last page or when Back is pressed there. The scroll path first calls
 * the auth service's viewNavigation() and finishes only once that result completes. On finishing,
 * if the starting Intent named a target activity, that activity starts as the root of a new task;
 * otherwise the tour just closes.
 */
package ru.jalsatro.candy.ui.activities.navigation;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.constants.enums.ActivityEnum;
import ru.jalsatro.candy.core.helpers.IntentHelper;
import ru.jalsatro.candy.core.presentation.RegisterLocalBroadCastActivity;
import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.ui.App;

public abstract class BaseNavigationActivity extends RegisterLocalBroadCastActivity {
    /**
     * Intent extra key for the ActivityEnum to open after the tour; when it is absent, the tour
     * only closes.
     */
    private static final String EXTRA_Value = "NAV_VIEW_AFTER";

    private ArrayList<String> imageNavigation = new ArrayList<>();

    /* объявление рисовалки */
    private ViewPager mPager;
    /* адаптер */
    private NavigationAdapter mNavigationAdapter;
    private boolean IsLastPositiionView = false;

    /* ************** Инжект полей и сервисов *********** */
    @Inject protected IAuthService mAuthService;    // сервис авторизации

    private View mView;

    /* **************** Навигация по активитям ************** */
    public static void newIntent(IntentHelper intentHelper, ActivityEnum activityEnum) {
        Intent intent = intentHelper.createIntent(ActivityEnum.NavigationActivity);
        // A null target leaves the extra out, so getSerializableExtra returns null in onCreate and
        // finishAndViewNavigation only closes the tour.
        if (activityEnum != null)
            intent.putExtra(EXTRA_Value, activityEnum);

        intentHelper.startActivityWithAnim(intent, null);
    }
    /* ************************************************** */

    private ActivityEnum mActivityEnum;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /* инициализация DI */
        App.get(this).applicationComponent().inject(this);

        mActivityEnum = (ActivityEnum) getIntent().getSerializableExtra(EXTRA_Value);

        // requestWindowFeature has to come before setContentView or Android throws; together with
        // the fullscreen flag it hides the title and the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Inflated with no parent, so the root's XML layout params are ignored; the view is kept
        // for getCurrentView.
        mView = getLayoutInflater().inflate(R.layout.nav_activity, null);
        setContentView(mView);

        init();
    }

    private void init() {
        // Each entry is a file name that the adapter resolves under its navigation asset folder,
        // and there is one page per entry, so three entries give three pages.
        String[] tmp = getResources().getStringArray(R.array.navigation);
        for (int i = 0; i < tmp.length; i++) {
            imageNavigation.add(tmp[i]);
        }

        mPager = (ViewPager) findViewById(R.id.pager);
        mNavigationAdapter = new NavigationAdapter(this, imageNavigation);
        mPager.setAdapter(mNavigationAdapter);
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled fires repeatedly. On the last page the first callback only arms
                // the flag, and a later one finishes the tour once; callbacks after that, while
                // the tour is finishing, do nothing. Any other page disarms it. With 3 images the
                // last position is 2, since 2 + 1 == 3.
                if (position + 1 == mNavigationAdapter.getCount()) {
                    if (IsLastPositiionView) {
                        if (isFinishing())
                            return;
                        // The tour finishes only inside the completion callback, so the next
                        // screen opens after the service call completes.
                        mAuthService.viewNavigation()
                                .subscribe( () -> finishAndViewNavigation());
                    } else {
                        IsLastPositiionView = true;
                    }
                } else {
                    IsLastPositiionView = false;
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The indicator draws one dot per pager page and follows page changes.
        CircleIndicator indicator = (CircleIndicator) findViewById(R.id.indicator);

        indicator.setViewPager(mPager);
    }

    @Override
    public void onBackPressed() {
        // Back acts only when the adapter's CurrentPosition (the position it last instantiated) is
        // the final one, and any other press is ignored; this path does not call viewNavigation.
        if (mNavigationAdapter.getCount() == (mNavigationAdapter.CurrentPosition + 1)) {
            finishAndViewNavigation();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after every finish, including the tour's own, so every exit uses the
        // right_enter/left_out animation.
        overridePendingTransition(R.anim.right_enter, R.anim.left_out);
    }

    private void finishAndViewNavigation() {
        if(mActivityEnum != null) {
            Intent intent = IntentHelper.get(this).createIntent(mActivityEnum);
            // NEW_TASK together with CLEAR_TASK makes the target the only activity in a new task,
            // so Back from it does not return to the tour.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            IntentHelper.get(this).startActivityWithAnim(intent, null);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public View getCurrentView() {
        return mView;
    }

}
