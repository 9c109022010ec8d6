/*
 * MVP contract for the update-check screen. The View shows loaders and step progress, starts and
 * stops the download service through Intents, and exposes a Context and the updater-data service.
 * The Presenter drives checking, refreshing, starting and scheduling the next update.
 */
package ru.jalsatro.candy.ui.activities.checkDownload;

import android.content.Context;
import android.content.Intent;

import ru.jalsatro.candy.logic.services.updaterData.IUpdaterDataService;
import ru.jalsatro.candy.ui.infrastructures.base.mvp.BasePresenter;
import ru.jalsatro.candy.ui.infrastructures.base.mvp.BaseView;

public interface ICheckDownloadContract extends BasePresenter {
    interface View extends BaseView<Presenter> {
        void showNextActivity();
        void viewLoaderForDownloadUpdate();
        void viewLoaderForCheckUpdate();
        void startDownloadService(Intent intent);
        void stopDownloadService(Intent intent);
        void setStepProgress(float progress);
        public Context getContext();
        public IUpdaterDataService getUpdateDataService();
    }

    interface Presenter{
        void checkNewUpdate();
        void refreshUpdate();
        void startUpdate();
        void registerNextUpdate();
        /**
         * Lifecycle hook for the presenter to release what it holds when the view goes away.
         */
        void onDestroy();
    }
}
