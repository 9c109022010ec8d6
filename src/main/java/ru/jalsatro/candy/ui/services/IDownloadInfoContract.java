/*
 * Defines the two sides of the download flow: the presenter runs and tears down the update, and
 * the view receives progress, errors and completion and supplies the shared updater-data service.
 */
package ru.jalsatro.candy.ui.services;

import ru.jalsatro.candy.logic.services.updaterData.IUpdaterDataService;

public interface IDownloadInfoContract {

    interface View {
        void completeStepUpdate(float progress);
        void doHaveError(Throwable throwable);
        void endUpdate();

        IUpdaterDataService getUpdateDataService();
    }

    interface Presenter {
        void onDestroy();
        void downloadAndUpdateData();
    }
}
