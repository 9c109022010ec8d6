/*
 * Splash screen that checks for a data update and then moves on. onCreate injects the presenter,
 * registers a local broadcast receiver for download status, and calls checkNewUpdate. The
 * presenter switches between the "checking" loader and the donut download progress through the
 * view methods. Status broadcasts show the download view, advance the progress, or report an error
 * with a retry snackbar. A completion broadcast asks the presenter to register the next update,
 * which ends in showNextActivity. That method opens the login or main screen and clears the task.
 * onDestroy releases the presenter and unregisters the receiver.
 */
package ru.jalsatro.candy.ui.activities.checkDownload;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.github.lzyzsd.circleprogress.DonutProgress;

import java.io.Serializable;
import java.math.BigDecimal;
import java.net.ConnectException;

import javax.inject.Inject;

import retrofit2.HttpException;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.constants.Constants;
import ru.jalsatro.candy.constants.enums.ActivityEnum;
import ru.jalsatro.candy.constants.enums.Role;
import ru.jalsatro.candy.core.di.checkDownload.CheckDownloadServiceModule;
import ru.jalsatro.candy.core.errorHandlers.Resolution;
import ru.jalsatro.candy.core.helpers.IntentHelper;
import ru.jalsatro.candy.core.presentation.CoreActivity;
import ru.jalsatro.candy.logic.services.updaterData.IUpdaterDataService;
import ru.jalsatro.candy.ui.App;

public class CheckDownloadActivity extends CoreActivity implements ICheckDownloadContract.View{

    private final  static String TAG = "CheckDownloadActivity";


    /**
     * Filled by the injection in onCreate; setPresenter can replace it later.
     */
    @Inject
    ICheckDownloadContract.Presenter mPresenter;
    @Inject
    IUpdaterDataService mUpdaterDataService;

    @Inject
    Resolution mResolution;

    private RelativeLayout checkLoaderWrap;
    private RelativeLayout downloaderWrap;
    private DonutProgress downloadProgress;

    /**
     * True while the download progress is shown. It starts from the Intent extra and is then
     * overwritten by the two viewLoaderFor methods.
     */
    boolean mIsDownload;

    /**
     * Data URI of the launching Intent; showNextActivity checks it for the auth deep link.
     */
    private Uri mUri;

    private DownloadStateReceiver mDownloadStateReceiver;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mUri = getIntent().getData();
        // The window feature and fullscreen flags are set before super.onCreate so they come ahead
        // of any content view set there; requestWindowFeature fails once content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        // Injection must finish before mPresenter is used at the end of onCreate.
        App.get(getContext())
                .applicationComponent()
                .plus(new CheckDownloadServiceModule(this))
                .inject(this);

        // Only local broadcasts with this exact action and the default category reach the
        // receiver, so the sender must use the same pair.
        IntentFilter statusIntentFilter = new IntentFilter(
                "ru.jalsatro.candy.ui.BROADCAST");
        statusIntentFilter.addCategory(Intent.CATEGORY_DEFAULT);
        mDownloadStateReceiver =
                new DownloadStateReceiver();

        LocalBroadcastManager.getInstance(this)
                .registerReceiver(
                        mDownloadStateReceiver,
                        statusIntentFilter);


        mIsDownload = getIntent().getBooleanExtra("EXTRA_ISDOWNLOAD", false);

        downloadProgress = (DonutProgress) findViewById(R.id.download_progress);
        checkLoaderWrap = (RelativeLayout) findViewById(R.id.check_loader_wrap);
        downloaderWrap = (RelativeLayout) findViewById(R.id.downloader_wrap);
        // Called last because the presenter immediately calls back into restoreLoaders, which
        // needs the two wrap views found above.
        mPresenter.checkNewUpdate();

    }


    @Override
    public void viewLoaderForDownloadUpdate() {
        mIsDownload = true;
        restoreLoaders();
    }

    @Override
    public void viewLoaderForCheckUpdate() {
        mIsDownload = false;
        restoreLoaders();
    }


    @Override
    public void showNextActivity() {

        Intent intent = IntentHelper.get(this).createIntent(ActivityEnum.LoginActivity);
        if(this.mAuthService == null) return;
        if(this.mAuthService.getRole() == Role.Dezigner){
            intent = IntentHelper.get(this).createIntent(ActivityEnum.MainActivity);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // True only when the deep link string equals that exact URI; any other URI, or none, gives
        // false.
        intent.putExtra("_IsShowSignActivity", mUri != null && mUri.toString().equals("app://ru.jalsatro.candy/auth"));

        IntentHelper.get(this).startActivityWithAnim(intent, null);
        finish();
    }

    @Override
    public void startDownloadService(Intent intent) {
        startService(intent);
    }

    @Override
    public void stopDownloadService(Intent intent) {
        stopService(intent);
    }

    @Override
    public void setPresenter(ICheckDownloadContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public IUpdaterDataService getUpdateDataService() {
        return mUpdaterDataService;
    }

    @Override
    public void viewLoader() {

    }

    @Override
    public void hideLoader() {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setStepProgress(float step) {
        float roundSetp = new BigDecimal(step).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        downloadProgress.setProgress(Math.round(roundSetp));
    }

    @Override
    public Resolution getResolution() {
        return this.mResolution;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.splash_screen_layout;
    }

    @Override
    protected void initToolbarComponent(Toolbar toolbar) {
    }

    @Override
    protected Fragment createFragment() {
        return null;
    }

    @Override
    public void showMain() {

    }

    @Override
    public void showNavigation() {

    }

    @Override
    protected void onDestroy() {
        if(mPresenter != null) {
            mPresenter.onDestroy();
        }

        if (mDownloadStateReceiver != null) {
            LocalBroadcastManager.getInstance(this)
                    .unregisterReceiver(mDownloadStateReceiver);
            mDownloadStateReceiver = null;
        }
        super.onDestroy();
    }

    /**
     * Exactly one of the two wraps is visible at a time, chosen by mIsDownload.
     */
    private void restoreLoaders(){
        checkLoaderWrap.setVisibility(mIsDownload ? View.GONE : View.VISIBLE);
        downloaderWrap.setVisibility(mIsDownload ? View.VISIBLE : View.GONE);

    }

    /**
     * Inner class, so it can call the activity and presenter directly. LocalBroadcastManager
     * delivers on the main thread, which lets it touch views.
     */
    private class DownloadStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // status: 0 - start, 1 - progress, 2 - error, 4 - complete
            int mode = intent.getIntExtra("ru.jalsatro.candy.ui.download.STATUS", Constants.STATE_ACTION_COMPLETE);
            // A broadcast without a status extra counts as complete and leads on to the next
            // screen.
            switch (mode) {
                case Constants.STATE_ACTION_COMPLETE: {
                    mPresenter.registerNextUpdate();
                    break;
                }
                case Constants.STATE_ACTION_STARTED: {
                    viewLoaderForDownloadUpdate();
                    break;
                }
                case Constants.STATE_ACTION_NEXTSTEP: {
                    // A missing step extra sets the progress to zero.
                    float step = intent.getFloatExtra("ru.jalsatro.candy.ui.download.STEP", 0f);
                    setStepProgress(step);
                    break;
                }
                case Constants.STATE_ACTION_ERROR:
                    // HttpException maps to the service-unavailable text and ConnectException to
                    // the no-network text; any other error, or none, keeps the generic text. The
                    // cast assumes the extra is a Throwable.
                    Serializable error = intent.getSerializableExtra("ru.jalsatro.candy.ui.download.ERROR");
                    int message = R.string.error_base;
                    if(error != null) {
                        Throwable throwable = (Throwable) error;
                        if (throwable instanceof HttpException) {
                            message = R.string.error_service_unavailable;
                        } else if (throwable instanceof ConnectException) {
                            message = R.string.error_no_network_connection;
                        } else if (throwable instanceof Exception) {

                        }
                    }

                    String errorText = getResources().getString(message);
                    String actionRetry = getResources().getString(R.string.refresh);
                    // Retry resets the donut to zero and calls refreshUpdate, which clears the
                    // shared updater state so the download can start again.
                    registerSnackBack(errorText,actionRetry, Color.RED, (view) -> {
                        setStepProgress(0f);
                        mPresenter.refreshUpdate();
                    });
                    break;
            }
        }
    }
}
