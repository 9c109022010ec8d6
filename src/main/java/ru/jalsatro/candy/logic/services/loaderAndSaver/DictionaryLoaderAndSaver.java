/*
 * Downloads every dictionary from the API in one request and stores each entry locally, tagged
 * with its DictionaryType. LoadingAndSaving, run through the base class Load, subscribes to the
 * API call and, when the response arrives, hands each of the sixteen maps to saveDictionary in
 * turn. saveDictionary starts one save subscription per entry, all held in the shared
 * CompositeDisposable, and each finished save moves the shared progress value forward and reports
 * it to the listener. Any failure goes to haveException, which sets the error flag that is checked
 * before further saves start.
 */
package ru.jalsatro.candy.logic.services.loaderAndSaver;

import java.util.Map;

import ru.jalsatro.candy.api.data.CandyApi;
import ru.jalsatro.candy.constants.enums.DictionaryType;
import ru.jalsatro.candy.entities.Dictionary;
import ru.jalsatro.candy.logic.services.dictionary.IDictionaryService;

public class DictionaryLoaderAndSaver extends LoaderAndSaver {

    private IDictionaryService mDictionaryService;

    public DictionaryLoaderAndSaver(CandyApi candyApi, long baseStepPercent, IDictionaryService dictionaryService) {
        super(candyApi, baseStepPercent);
        mDictionaryService = dictionaryService;
    }

    @Override
    public void LoadingAndSaving() {
        // The subscription is kept in the composite so onDestroy can cancel it; an API error goes
        // to haveException and skips every save below.
        mCompositeDisposable.add(
                mCandyApi.dictionaries()
                        .subscribe(dictionariesModel -> {
                                    saveDictionary(dictionariesModel.getTypes(), DictionaryType.TypeDict);
                                    saveDictionary(dictionariesModel.getColours(), DictionaryType.ColorDict);
                                    saveDictionary(dictionariesModel.getWidths(), DictionaryType.WidthDict);
                                    saveDictionary(dictionariesModel.getOvenTypes(), DictionaryType.OvenTypeDict);
                                    saveDictionary(dictionariesModel.getRanges(), DictionaryType.RangeDict);
                                    saveDictionary(dictionariesModel.getStylies(), DictionaryType.StyleDict);
                                    saveDictionary(dictionariesModel.getHeatTypes(), DictionaryType.HeatTypeDict);
                                    saveDictionary(dictionariesModel.getSurfaceTypes(), DictionaryType.SurfaceTypeDict);
                                    saveDictionary(dictionariesModel.getGazControls(), DictionaryType.GazControlDict);
                                    saveDictionary(dictionariesModel.getZoneHeatings(), DictionaryType.ZoneHeatingDict);
                                    saveDictionary(dictionariesModel.getNicheHeights(), DictionaryType.NicheHeightDict);
                                    saveDictionary(dictionariesModel.getCapacities(), DictionaryType.CapacityDict);
                                    saveDictionary(dictionariesModel.getLoads(), DictionaryType.LoadDict);
                                    saveDictionary(dictionariesModel.getDefrosts(), DictionaryType.DefrostDict);
                                    saveDictionary(dictionariesModel.getFreshZones(), DictionaryType.FreshZoneDict);
                                    saveDictionary(dictionariesModel.getClearanceTypes(), DictionaryType.ClearanceTypeDict);
                                }
                                , this::haveException));
    }

    private void saveDictionary(Map<Integer, String> list, DictionaryType type) {
        if (isHaveError)
            return;
        // Each dictionary adds 1 percent in total, split over its entries: a map of 4 entries
        // gives 0.25 per save. An empty map yields a float infinity here, but the loop then never
        // runs, so nothing is added.
        float baseStep = 1f / list.entrySet().size();
        for (Map.Entry<Integer, String> tempItem : list.entrySet()) {
            // This check stops only the saves not yet started; saves already subscribed are not
            // cancelled by it.
            if (isHaveError)
                break;
            mCompositeDisposable.add(mDictionaryService
                    .saveObservable(new Dictionary(tempItem.getKey(), tempItem.getValue(), type))
                    .subscribe(() -> {
                        mBaseStepPercent = mBaseStepPercent + baseStep;
                        if (stepOnComplete != null)
                            stepOnComplete.stepComplete(mBaseStepPercent);
                    }, this::haveException));
        }
    }
}
