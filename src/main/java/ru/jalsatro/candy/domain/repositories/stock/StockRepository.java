/*
 * Keeps stock records in the stock table and exposes each operation as an RxJava source. Each
 * public method only wraps a private worker, so no database work happens until the returned
 * Observable or Completable is subscribed, and it then runs on whatever thread the subscription
 * uses. Saving stores only the content and the file name guessed from the image path.
 */
package ru.jalsatro.candy.domain.repositories.stock;

import android.content.ContentValues;
import android.webkit.URLUtil;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import ru.jalsatro.candy.domain.dB.DbContext.IDbContext;
import ru.jalsatro.candy.domain.mapper.StockCursorWrapper;
import ru.jalsatro.candy.domain.repositories.BaseRepositories;
import ru.jalsatro.candy.entities.Stock;

public class StockRepository extends BaseRepositories<StockCursorWrapper> implements IStockRepository {

    public StockRepository(IDbContext context) {

        super(context);
    }

    @Override
    public Observable<List<Stock>> getStocksObservable() {
        return Observable.fromCallable(this::getStocks);
    }

    @Override
    public Completable deleteAllStockCompletable() {
        return Completable.fromRunnable(this::deleteAll);
    }

    @Override
    public Completable saveStockCompletable(Stock stock) {
        return Completable.fromRunnable(() -> saveStock(stock));
    }

    private List<Stock> getStocks() {

        List<Stock> list = new ArrayList<>();

        StockCursorWrapper stockCursor=query("stock", null, null, null);

        try {
            stockCursor.moveToFirst();
            // An empty table yields an empty list, because moveToFirst leaves the cursor past the
            // end.
            while (!stockCursor.isAfterLast()) {

                list.add(stockCursor.getStock());
                stockCursor.moveToNext();
            }
        }
        finally {
            stockCursor.close();
        }

        return list;
    }

    private void saveStock(Stock stock){


        try {

            ContentValues values = getContentValues(stock);
            mContext.getDatabase().beginTransaction();
            mContext.getDatabase().insert("stock", null, values);
            mContext.getDatabase().setTransactionSuccessful();

        } finally {
            // If insert throws before setTransactionSuccessful, ending the transaction rolls the
            // insert back.
            mContext.getDatabase().endTransaction();
        }
    }

    private void deleteAll(){

        mContext.getDatabase().beginTransaction();
        try {
            // A null where clause deletes every row of the table.
            mContext.getDatabase().delete("stock",null, null);

            mContext.getDatabase().setTransactionSuccessful();
        } finally {
            mContext.getDatabase().endTransaction();
        }
    }

    private ContentValues getContentValues(Stock stock){

        ContentValues values = new ContentValues();
        values.put("content", stock.getStockContent());
        // Only the file name part of the image path is stored, the same way product images are
        // saved.
        values.put("image_path", URLUtil.guessFileName(stock.getStockImagePath(), null, null));
        return values;
    }
}
