/*
 * Keeps the update-running flag and the progress value in static volatile fields, so every
 * instance shares one pair of values and each thread sees the latest write. clearData puts both
 * back to false and zero.
 */
package ru.jalsatro.candy.logic.services.updaterData;

import javax.inject.Singleton;

@Singleton
public class UpdaterDataService implements IUpdaterDataService {

    /**
     * Static, so the state is shared even if more than one instance gets created.
     */
    private static volatile boolean isStartUpdate;

    private static volatile float stepComplete;

    @Override
    public void setIsStartUpdate(boolean isStartUpdate) {
        UpdaterDataService.isStartUpdate = isStartUpdate;
    }

    @Override
    public void setStepComplete(float step) {
        UpdaterDataService.stepComplete = step;
    }

    @Override
    public boolean isStartService() {
        return  UpdaterDataService.isStartUpdate;
    }

    @Override
    public float getStepComplete() {
        return UpdaterDataService.stepComplete;
    }

    @Override
    public void clearData() {
        UpdaterDataService.isStartUpdate = false;
        UpdaterDataService.stepComplete = 0;
    }
}
