/*
 * Contract for stock records exposed as RxJava sources: a deferred read of all records, a
 * clear-all, and a single insert.
 */
package ru.jalsatro.candy.domain.repositories.stock;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import ru.jalsatro.candy.entities.Stock;

public interface IStockRepository {

    Observable<List<Stock>> getStocksObservable();

    Completable deleteAllStockCompletable();

    Completable saveStockCompletable(Stock stock);
}
