/*
 * Presenter that drives the update check before the app continues. checkNewUpdate first reads the
 * shared updater state: if a download is already running it only shows its progress. If offline,
 * it registers the next-update alarm and, after a one-second background pause, shows the next
 * screen. If online, it fetches the next update time and either registers the alarm and pauses, or
 * calls startUpdate, which starts DownloadInfoIntentService. registerNextUpdate fetches the time
 * again, registers the alarm and moves on, even on error. Subscriptions are added to
 * mCompositeDisposable from the base class.
 */
package ru.jalsatro.candy.ui.activities.checkDownload;

import android.content.Intent;
import android.os.AsyncTask;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ru.jalsatro.candy.core.helpers.IntentHelper;
import ru.jalsatro.candy.core.rxHelpers.ResolvedObserver;
import ru.jalsatro.candy.logic.listeners.AsyncResponse;
import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.logic.services.nextUpdate.INextUpdateService;
import ru.jalsatro.candy.logic.services.notify.alarmNotifier.IAlarmNotifyService;
import ru.jalsatro.candy.ui.infrastructures.base.mvp.BasePresenterImp;
import ru.jalsatro.candy.ui.services.DownloadInfoIntentService;

public class CheckDownloadPresenter extends BasePresenterImp<ICheckDownloadContract.View>
        implements ICheckDownloadContract.Presenter, AsyncResponse {

    private INextUpdateService mNextUpdateService;

    private IAlarmNotifyService mAlarmNotifyService;
    private ICheckDownloadContract.View mView;

    private Intent mDownloadServiceIntent;

    /**
     * Created once in the constructor. An AsyncTask can be executed only once, so each presenter
     * can start this delay a single time.
     */
    private BackGroundOperation mCurrentTask;

    @Inject
    public CheckDownloadPresenter(ICheckDownloadContract.View view,
                                  IAuthService authService,
                                  INextUpdateService nextUpdateService,
                                  IAlarmNotifyService alarmNotifyService) {
        super(view, authService);
        mNextUpdateService = nextUpdateService;
        this.mView = view;
        this.mAlarmNotifyService = alarmNotifyService;
        mCurrentTask = new BackGroundOperation(this);
    }


    @Override
    public void refreshUpdate() {
        // Clearing the flag first stops the guard in startUpdate from returning early.
        mView.getUpdateDataService().clearData();
        startUpdate();
    }

    @Override
    public void checkNewUpdate() {

        // Shows the checking loader before any branch, so the download view replaces it only when
        // one is needed.
        mView.viewLoaderForCheckUpdate();

        if(mView.getUpdateDataService().isStartService()){
            mView.viewLoaderForDownloadUpdate();
            mView.setStepProgress(mView.getUpdateDataService().getStepComplete());
            return;
        }

        if(!IntentHelper.isOnline(mView.getContext())){
            mAlarmNotifyService.registerNextUpdate(mView.getContext());
            mCurrentTask.execute();
            return;
        }

        ResolvedObserver<Long> disposable = new ResolvedObserver<Long>(mView.getResolution(), aLong -> {
            // A time later than now means no update is due yet. For example, a value an hour ahead
            // schedules the alarm for that moment and then moves on.
            boolean notUpdate = aLong > System.currentTimeMillis();
            if(notUpdate) {
                mAlarmNotifyService.registerNextUpdate(mView.getContext(), aLong);
                mCurrentTask.execute();
            } else {
                startUpdate();
            }
        });
        mNextUpdateService
                .getNextUpdateMillis()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(disposable);
        // Keeps the subscription in the base class's CompositeDisposable.
        mCompositeDisposable.add(disposable);
    }


    @Override
    public void startUpdate(){

        // Stops a second service start while a download is running and just restores its progress.
        if(mView.getUpdateDataService().isStartService()){
            mView.viewLoaderForDownloadUpdate();
            mView.setStepProgress(mView.getUpdateDataService().getStepComplete());
            return;
        }

        mDownloadServiceIntent = new Intent(mView.getContext(), DownloadInfoIntentService.class);
        // Sets the action to the service class name.
        mDownloadServiceIntent.setAction(DownloadInfoIntentService.class.getName());
        mView.startDownloadService(mDownloadServiceIntent);
    }

    @Override
    public void registerNextUpdate(){
        ResolvedObserver<Long> disposable = new ResolvedObserver<Long>(mView.getResolution(), aLong -> {
            mAlarmNotifyService.registerNextUpdate(mView.getContext(), aLong);
            mView.showNextActivity();
        }, e -> {
            // The error path also moves on, so a failed lookup does not leave the user on the
            // splash screen.
            mView.showNextActivity();
        });
        mNextUpdateService
                .getNextUpdateMillis()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.single())
                .subscribe(disposable);
        mCompositeDisposable.add(disposable);
    }


    @Override
    public void processFinish(Object output) {
        mView.showNextActivity();
    }


    private class BackGroundOperation extends AsyncTask<Void, Void, Void>{

        public AsyncResponse delegate = null;

        public BackGroundOperation(AsyncResponse delegate){
            this.delegate = delegate;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                TimeUnit.SECONDS.sleep(1);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            delegate.processFinish(result);
        }
    }
}
