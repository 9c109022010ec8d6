/*
 * Replaces the stored stock entries with the ads from the API. It deletes all stock, only then
 * requests the ads, and saves each ad as a Stock built from its image and text, advancing the
 * shared progress value as each save completes.
 */
package ru.jalsatro.candy.logic.services.loaderAndSaver;

import ru.jalsatro.candy.api.data.CandyApi;
import ru.jalsatro.candy.api.entity.StockApiModel;
import ru.jalsatro.candy.entities.Stock;
import ru.jalsatro.candy.logic.services.stock.IStockService;

public class StockLoaderAndSaver extends LoaderAndSaver {

    private IStockService mStockService;

    public StockLoaderAndSaver(CandyApi candyApi, long baseStepPercent, IStockService stockService) {
        super(candyApi, baseStepPercent);
        mStockService = stockService;
    }

    @Override
    public void LoadingAndSaving() {
        mCompositeDisposable.add(mStockService.deleteAllStockCompletable().andThen(mCandyApi.ads())
                .subscribe(stocks -> {
                    // The ads share 25 percent of progress, so 5 ads add 5 each. An empty list
                    // skips the loop, so the float infinity from dividing by zero is never added.
                    float baseStep = 25f / stocks.size();
                    for (StockApiModel stock : stocks) {
                        if(isHaveError)
                            break;
                        mCompositeDisposable.add(mStockService.saveStockCompletable(new Stock(stock.getImage(), stock.getText()))
                                .subscribe(() -> {
                                    mBaseStepPercent = mBaseStepPercent + baseStep;
                                    if (stepOnComplete != null)
                                        stepOnComplete.stepComplete(mBaseStepPercent);
                                }, this::haveException));
                    }
                },this::haveException));
    }
}
