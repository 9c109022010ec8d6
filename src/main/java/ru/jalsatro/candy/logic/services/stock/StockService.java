/*
 * Delegates stock reads and bulk deletion to the repository unchanged. Saving writes the stock
 * record first and only then its image. The image service is exposed so callers share the instance
 * used for saves.
 */
package ru.jalsatro.candy.logic.services.stock;

import android.content.Context;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import ru.jalsatro.candy.domain.repositories.stock.IStockRepository;
import ru.jalsatro.candy.entities.Stock;
import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.logic.services.files.IImgService;

public class StockService implements IStockService {
    private final Context mContext;
    private final IStockRepository mRepository;

    private final IAuthService mAuthService;
    private final IImgService mFileService;

    @Inject
    public StockService(Context context, IAuthService authService, IImgService fileService, IStockRepository stockRepository) {
        mAuthService = authService;
        mFileService = fileService;
        mContext = context;
        mRepository = stockRepository;
    }

    @Override
    public Observable<List<Stock>> getStocks() {
        return mRepository.getStocksObservable();
    }

    @Override
    public IImgService getFileService() {
        return mFileService;
    }

    @Override
    public Completable deleteAllStockCompletable() {
        return mRepository.deleteAllStockCompletable();
    }

    @Override
    public Completable saveStockCompletable(Stock stock) {
        // andThen subscribes the image save only after the record save completes, so a failed
        // record save skips the image and surfaces its error; saveStockImage is still invoked
        // immediately to build the chain.
        return mRepository
                .saveStockCompletable(stock)
                .andThen(mFileService.saveStockImage(stock));
    }
}
