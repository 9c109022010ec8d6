/*
 * Loads the stock list and turns it into a pager adapter for the view. initStocks shows the
 * loader, then subscribes a ResolvedObserver to the stock service's stream on the single-thread
 * scheduler and observes the results on the main thread. On success it builds a StockAdapter and
 * hands it to the view. On error it only hides the loader, and the view's Resolution receives the
 * failure.
 */
package ru.jalsatro.candy.ui.fragments.stock;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import ru.jalsatro.candy.core.rxHelpers.ResolvedObserver;
import ru.jalsatro.candy.entities.Stock;
import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.logic.services.stock.IStockService;
import ru.jalsatro.candy.ui.infrastructures.base.mvp.BasePresenterImp;

public class StockPresenter extends BasePresenterImp<IStockContract.View> implements IStockContract.Presenter {

    private IStockService mService;

    @Inject
    public StockPresenter(IStockContract.View view, IAuthService authService, IStockService stockService) {
        super(view, authService);
        mService = stockService;
    }

    @Override
    public void initStocks() {
        mView.viewLoader();

        ResolvedObserver<List<Stock>> obs = new ResolvedObserver<>(mView.getResolution(),
                (stocks) -> {
            // Passes this presenter to the adapter and hides the loader only after the adapter has
            // been installed.
            mView.initAdapter(new StockAdapter(mView.getContext(), stocks, this));
            mView.hideLoader();
        }, (e) -> mView.hideLoader());

        // Registered before subscribing so the subscription can be disposed together with the
        // presenter's other subscriptions.
        mCompositeDisposable.add(obs);

        mService.getStocks()
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obs);
    }

}
