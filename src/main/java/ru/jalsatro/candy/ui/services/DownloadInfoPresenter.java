/*
 * Drives a four-step data update for the view. The dictionary, product, stock and filter loaders
 * run in that order, and the view is told 0, 25, 50 and 75 before each one. Loaders report back
 * through stepComplete and haveError, which the constructor registered. haveError sets a flag that
 * makes each later step return early and prevents the next-update time from being saved. Only a
 * run without reported errors saves that time, and endUpdate follows if the save succeeds.
 */
package ru.jalsatro.candy.ui.services;

import android.util.Log;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import ru.jalsatro.candy.logic.services.loaderAndSaver.LoaderAndSaver;
import ru.jalsatro.candy.logic.services.nextUpdate.INextUpdateService;

public class DownloadInfoPresenter implements IDownloadInfoContract.Presenter, LoaderAndSaver.IStepComplete {
    private static final String TAG = "DownloadInfoPresenter";
    private IDownloadInfoContract.View mView;
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private LoaderAndSaver mDictionaryLoaderService;
    private LoaderAndSaver mProductLoaderService;
    private LoaderAndSaver mStockLoaderService;
    private LoaderAndSaver mFilterLoaderAndSaver;
    private INextUpdateService mLastUpdateService;
    /**
     * Reset at the start of each run and set only by haveError; it is read before each later step
     * and before the next-update time is saved.
     */
    private boolean isHaveError = false;

    @Inject
    public DownloadInfoPresenter(IDownloadInfoContract.View view, INextUpdateService lastUpdateService,
                                 LoaderAndSaver dictionaryLoaderService,
                                 LoaderAndSaver productLoaderService,
                                 LoaderAndSaver stockLoaderService,
                                 LoaderAndSaver filterLoaderAndSaver) {
        this.mLastUpdateService = lastUpdateService;
        this.mView = view;
        this.mDictionaryLoaderService = dictionaryLoaderService;
        this.mProductLoaderService = productLoaderService;
        this.mStockLoaderService = stockLoaderService;
        this.mFilterLoaderAndSaver = filterLoaderAndSaver;
        // Registering this presenter on each loader is what routes their progress and errors back
        // into stepComplete and haveError.
        this.mDictionaryLoaderService.initStepCompleteListener(this);
        this.mProductLoaderService.initStepCompleteListener(this);
        this.mStockLoaderService.initStepCompleteListener(this);
        this.mFilterLoaderAndSaver.initStepCompleteListener(this);
    }


    @Override
    public void downloadAndUpdateData() {
        Log.d(TAG, "RUN downloadAndUpdateData");

        // The update is marked as started here, and the finally block clears the same shared data
        // on any exit, including a thrown error.
        mView.getUpdateDataService().setIsStartUpdate(true);

        try {
            isHaveError = false;

            mView.completeStepUpdate(0);
            downloadAndSaveDictionary();
            downloadAndSaveProduct();
            downloadAndSaveStock();
            downloadAndSaveFilters();

            if (!isHaveError) {
                // The subscription is kept in the composite so onDestroy can dispose it. Success
                // calls endUpdate, and an error from saving goes to doHaveError just like a loader
                // error.
                mCompositeDisposable.add(mLastUpdateService
                        .saveNextUpdateMillis()
                        .subscribe(
                                n -> mView.endUpdate(),
                                e1 -> mView.doHaveError(e1))
                );
            }
        } catch (Throwable e) {
            // A throw from any loader or callback skips the remaining steps and is reported to the
            // view in the same way as a loader error.
            mView.doHaveError(e);
        } finally {
            mView.getUpdateDataService().clearData();
        }
    }

    @Override
    public void onDestroy() {
        // Clearing disposes the next-update subscription, so neither endUpdate nor doHaveError can
        // arrive from it after destruction.
        mCompositeDisposable.clear();
        mDictionaryLoaderService.onDestroy();
        mProductLoaderService.onDestroy();
        mStockLoaderService.onDestroy();
        mFilterLoaderAndSaver.onDestroy();
        mDictionaryLoaderService = null;
        mProductLoaderService = null;
        mStockLoaderService = null;
        mFilterLoaderAndSaver = null;
    }

    private void downloadAndSaveDictionary() {
        mDictionaryLoaderService.Load();
    }

    private void downloadAndSaveProduct() {
        if (isHaveError)
            return;
        mView.completeStepUpdate(25);
        mProductLoaderService.Load();
    }

    private void downloadAndSaveStock() {
        if (isHaveError)
            return;
        mView.completeStepUpdate(50);
        mStockLoaderService.Load();
    }

    private void downloadAndSaveFilters() {
        if (isHaveError)
            return;
        mView.completeStepUpdate(75);
        mFilterLoaderAndSaver.Load();
    }

    @Override
    public void stepComplete(float progress) {
        mView.completeStepUpdate(progress);
    }

    @Override
    public void haveError(Throwable throwable) {
        isHaveError = true;
        mView.doHaveError(throwable);
    }
}
