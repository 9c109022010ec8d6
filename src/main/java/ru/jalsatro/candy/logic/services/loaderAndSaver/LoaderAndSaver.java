/*
 * Base for the loaders: holds the running progress value, the error flag, the listener and a
 * CompositeDisposable that collects every subscription a subclass makes. Load clears the error
 * flag and runs the subclass step; haveException sets the flag and forwards the error to the
 * listener.
 */
package ru.jalsatro.candy.logic.services.loaderAndSaver;

import io.reactivex.disposables.CompositeDisposable;

import ru.jalsatro.candy.api.data.CandyApi;

public abstract class LoaderAndSaver {

    /**
     * Cumulative progress: subclasses add their share and report the new total to the listener.
     */
    protected float mBaseStepPercent;
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    protected IStepComplete stepOnComplete;
    protected boolean isHaveError = false;
    protected CandyApi mCandyApi;

    public LoaderAndSaver(CandyApi candyApi, float baseStepPercent) {
        mCandyApi = candyApi;
        mBaseStepPercent = baseStepPercent;
    }

    public void initStepCompleteListener(IStepComplete stepCompleteListener) {
        stepOnComplete = stepCompleteListener;
    }

    public void Load() {
        isHaveError = false;
        LoadingAndSaving();
    }

    abstract protected void LoadingAndSaving();

    public interface IStepComplete {
        void stepComplete(float stepPercent);

        void haveError(Throwable ex);
    }

    public void onDestroy() {
        // clear disposes all held subscriptions but leaves the composite usable for a later Load.
        mCompositeDisposable.clear();
    }

    protected void haveException(Throwable throwable) {
        isHaveError = true;
        if (stepOnComplete != null) {
            stepOnComplete.haveError(throwable);
        }
    }
}
