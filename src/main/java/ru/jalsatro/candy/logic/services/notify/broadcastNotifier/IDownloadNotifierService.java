package ru.jalsatro.candy.logic.services.notify.broadcastNotifier;

/**
 * Callbacks a download process uses to report start, progress, failure and completion.
 */
public interface IDownloadNotifierService {

    void notifyStarted();

    void notifyNextStep(float step);

    void notifyError(Throwable error);

    void notifyCompleted();
}
