/*
 * Fetches the seven product catalogs from the API and applies each item to the local store. Items
 * flagged deleted are removed by model and category; the rest are converted by that category's
 * mapper and saved. LoadingAndSaving first reads the next-update time and derives from it the
 * value sent with every catalog request, then starts all seven downloads. Each download's list
 * goes to convertAndSaveProduct, which starts one save or delete per item and advances the shared
 * progress value as each one completes. Errors from any stage go to haveException and stop further
 * items from starting.
 */
package ru.jalsatro.candy.logic.services.loaderAndSaver;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import ru.jalsatro.candy.api.data.CandyApi;
import ru.jalsatro.candy.api.entity.productModels.BaseProductApiModel;
import ru.jalsatro.candy.constants.Constants;
import ru.jalsatro.candy.entities.Product;
import ru.jalsatro.candy.logic.mapper.Product.BaseProductMapper;
import ru.jalsatro.candy.logic.services.nextUpdate.INextUpdateService;
import ru.jalsatro.candy.logic.services.product.IProductService;

public class ProductLoaderAndSaver extends LoaderAndSaver {

    /**
     * Supplies the next-update time in milliseconds, from which the catalog request parameter is
     * derived.
     */
    private INextUpdateService mLastUpdateService;
    private IProductService mProductService;
    /**
     * One mapper per category; each is passed together with its matching catalog call and category
     * id.
     */
    private BaseProductMapper mDishwashersMapper;
    private BaseProductMapper mExhaustMapper;
    private BaseProductMapper mFridgeMapper;
    private BaseProductMapper mHeatingMapper;
    private BaseProductMapper mMicroMapper;
    private BaseProductMapper mOvenMapper;
    private BaseProductMapper mWasherMapper;

    public ProductLoaderAndSaver(CandyApi candyApi, long baseStepPercent
            , INextUpdateService lastUpdateService, IProductService productService
            , BaseProductMapper dishMapper, BaseProductMapper exhastMapper, BaseProductMapper fridgeMapper
            , BaseProductMapper heatingMapper, BaseProductMapper microMapper, BaseProductMapper ovenMapper
            , BaseProductMapper washerMapper) {
        super(candyApi, baseStepPercent);
        mProductService = productService;
        mLastUpdateService = lastUpdateService;
        mDishwashersMapper = dishMapper;
        mExhaustMapper = exhastMapper;
        mFridgeMapper = fridgeMapper;
        mHeatingMapper = heatingMapper;
        mMicroMapper = microMapper;
        mOvenMapper = ovenMapper;
        mWasherMapper = washerMapper;
    }

    @Override
    public void LoadingAndSaving() {
        mCompositeDisposable.add(
                mLastUpdateService.getNextUpdateMillis().subscribe(nextUpdate -> {
                    Long updateTime = null;
                    // three days before the next update, in seconds
                    if (nextUpdate > 0) {
                        // For example, 1,000,000,000,000 ms gives (1,000,000,000,000 -
                        // 259,200,000) / 1000 = 999,740,800; a value of zero or less leaves
                        // updateTime null.
                        updateTime = (nextUpdate - 259200000L) / 1000L;
                    }
                    // A null time becomes an empty string, so every catalog call still gets a
                    // parameter.
                    String lastUpdateVal = updateTime == null ? "" : updateTime.toString();
                    // The seven downloads are subscribed one after another without waiting, so
                    // their saves may interleave.
                    downloadAndSave(mCandyApi.catalogDishwashers(lastUpdateVal), mDishwashersMapper, Constants.Dishwashers_Category_Id);
                    downloadAndSave(mCandyApi.catalogExhaust(lastUpdateVal), mExhaustMapper, Constants.Exhaust_Category_Id);
                    downloadAndSave(mCandyApi.catalogMicrowaves(lastUpdateVal), mMicroMapper, Constants.Microwaves_Category_Id);
                    downloadAndSave(mCandyApi.catalogOven(lastUpdateVal), mOvenMapper, Constants.Oven_Category_Id);
                    downloadAndSave(mCandyApi.catalogWasher(lastUpdateVal), mWasherMapper, Constants.Washer_Category_Id);
                    downloadAndSave(mCandyApi.catalogFridge(lastUpdateVal), mFridgeMapper, Constants.Fridge_Category_Id);
                    downloadAndSave(mCandyApi.catalogHeatingSurfaces(lastUpdateVal), mHeatingMapper, Constants.HeatingSurfaces_Category_Id);
                }, this::haveException));
    }

    private <T extends BaseProductApiModel> void downloadAndSave(Observable<List<T>> listObservable
            , BaseProductMapper mapper, int productType) {
        // Checked once per call; an error reported after this point does not cancel this download.
        if (isHaveError)
            return;
        mCompositeDisposable.add(listObservable.subscribe(
                list -> {
                    convertAndSaveProduct(list, mapper, productType);
                }
                , this::haveException));
    }

    private <T extends BaseProductApiModel> void convertAndSaveProduct(List<T> list, BaseProductMapper mapper, int productType) {
        Completable tempCompletable;
        // Each category adds 3.5 in total: 7 items give 0.5 per item, and seven categories add
        // 24.5. An empty list yields a float infinity here, but the loop never runs.
        float baseStep = 3.5f / list.size();
        for (T baseProduct : list) {
            if (isHaveError)
                break;
            // Deleted items are not mapped; only their model and category id are needed to remove
            // them.
            if (!baseProduct.getDeleted()) {
                Product currentProduct = mapper.generateProduct(baseProduct);
                tempCompletable = mProductService.saveProductCompletable(currentProduct);
            } else {
                tempCompletable = mProductService.deleteProductCompletable(baseProduct.getModel(), productType);
            }
            mCompositeDisposable.add(
                    tempCompletable.subscribe(() -> {
                        mBaseStepPercent = mBaseStepPercent + baseStep;
                        if (stepOnComplete != null)
                            stepOnComplete.stepComplete(mBaseStepPercent);
                    }, this::haveException));

        }


    }

}
