/*
 * Pairs the stock screen's presenter, which starts loading through initStocks, with its view,
 * which receives the finished pager adapter through initAdapter.
 */
package ru.jalsatro.candy.ui.fragments.stock;

import android.support.v4.view.PagerAdapter;

import ru.jalsatro.candy.ui.infrastructures.base.mvp.BasePresenter;
import ru.jalsatro.candy.ui.infrastructures.base.mvp.BaseView;

public interface IStockContract {
    interface Presenter extends BasePresenter {
        void initStocks();
    }

    interface View extends BaseView<Presenter> {
        void initAdapter(PagerAdapter adapter);


    }
}
