/*
 * Hosts the stock pager screen. onCreate extends the application component with a StockModule
 * built around this fragment and injects the presenter and Resolution. InitControls finds the
 * ViewPager and CircleIndicator and asks the presenter to load stocks. The presenter later calls
 * initAdapter, which relies on the pager and indicator already having been found. onDestroy passes
 * destruction on to the presenter before the base class runs.
 */
package ru.jalsatro.candy.ui.fragments.stock;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.core.di.stock.StockModule;
import ru.jalsatro.candy.core.errorHandlers.Resolution;
import ru.jalsatro.candy.core.presentation.CoreFragment;
import ru.jalsatro.candy.ui.App;

public class StockFragment extends CoreFragment implements IStockContract.View {
    private CircleIndicator indicator;

    @Inject
    protected IStockContract.Presenter mPresenter;
    @Inject
    protected Resolution mResolution;

    private ViewPager mStockViewPager;

    public static StockFragment newInstance() {
        return new StockFragment();
    }

    @Override
    protected void InitControls() {
        initPagerControl();
        mPresenter.initStocks();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The module receives this fragment, so the presenter it builds uses this instance as its
        // view for loader and adapter callbacks.
        App.get(getContext()).applicationComponent()
                .plus(new StockModule(this))
                .inject(this);
    }

    @Override
    protected View InitView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.stock_fragment, container, false);
    }

    private void initPagerControl() {
        mStockViewPager = (ViewPager) currentView.findViewById(R.id.stock_view_pager);
        indicator = (CircleIndicator) currentView
                .findViewById(R.id.indicator_stock);
        mPresenter.initStocks();
    }

    @Override
    public void onDestroy() {
        // Guards against destruction when no presenter was ever set.
        if (mPresenter != null){
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }

    //region Stocks view methods

    @Override
    public void setPresenter(IStockContract.Presenter presenter) {
        // Replaces whatever presenter injection set, so later initStocks calls go to this one.
        mPresenter = presenter;
    }

    @Override
    public Resolution getResolution() {
        return mResolution;
    }

    @Override
    public void initAdapter(PagerAdapter adapter) {
        mStockViewPager.setAdapter(adapter);
        // The indicator is attached after the adapter is set so it can show one dot per page.
        indicator.setViewPager(mStockViewPager);
    }
    //endregion
}
