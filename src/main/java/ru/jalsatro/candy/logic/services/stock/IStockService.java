/*
 * Reactive access to the stock list, bulk deletion and saving, plus the image service used for
 * stock pictures.
 */
package ru.jalsatro.candy.logic.services.stock;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import ru.jalsatro.candy.entities.Stock;
import ru.jalsatro.candy.logic.services.files.IImgService;

public interface IStockService {

    Observable<List<Stock>> getStocks();

    IImgService getFileService();

    Completable deleteAllStockCompletable();

    Completable saveStockCompletable(Stock stock);
}
