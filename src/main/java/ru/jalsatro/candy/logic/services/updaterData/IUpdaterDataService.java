/*
 * Contract for setting, reading and resetting an update-running flag and a float progress value.
 */
package ru.jalsatro.candy.logic.services.updaterData;

public interface IUpdaterDataService {

    void setIsStartUpdate(boolean isStartUpdate);

    void setStepComplete(float step);

    boolean isStartService();

    float getStepComplete();

    void clearData();
}
