/*
 * Loads the products of one category, optionally narrowed by filter groups, and drives the view
 * while doing so. Each load shows the loader and hides the empty view. It then runs the product
 * service query on RxJava's single background thread and delivers the list on the Android main
 * thread, where a new ProductAdapter replaces the old one. The adapter gets this presenter, so row
 * taps come back through onProductSelected.
 */
package ru.jalsatro.candy.ui.fragments.category;

import android.app.Activity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.jalsatro.candy.core.rxHelpers.ResolvedObserver;
import ru.jalsatro.candy.entities.Product;
import ru.jalsatro.candy.entities.filter.FilterGroup;
import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.logic.services.product.IProductService;
import ru.jalsatro.candy.ui.infrastructures.base.mvp.BasePresenterImp;

public class CategoryPresenter extends BasePresenterImp<ICategoryContract.View> implements ICategoryContract.Presenter {

    private IProductService mProductService;

    @Inject
    public CategoryPresenter(ICategoryContract.View view, IAuthService authService, IProductService productService) {
        super(view, authService);
        mProductService = productService;
    }

    @Override
    public void initProductsByCategory(int catId) {
        mView.viewLoader();
        mView.hideEmptyView();
        ResolvedObserver<List<Product>> observer = new ResolvedObserver<>(
                mView.getResolution(),
                list -> {
                    mView.hideLoader();
                    // Keeps as many off-screen rows cached as there are products, e.g. 30 products
                    // give a cache of 30, so scrolling back reuses rows without rebinding.
                    mView.setItemViewCacheSize(list.size());
                    // An empty result still installs an adapter with zero items, which replaces
                    // any old rows while the empty view takes the list's place.
                    if (list.size() == 0)
                        mView.visibleEmptyView();
                    mView.initAdapter(new ProductAdapter((Activity) mView.getContext(), list, this, mAuthService));
                },
                e -> mView.hideLoader());
        // Registered before subscribing so the request is tracked with the presenter's other
        // subscriptions.
        mCompositeDisposable.add(observer);

        mProductService.getProductByCatId(catId)
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public void initProductByFilterAndCategory(int catId, ArrayList<FilterGroup> values) {
        mView.viewLoader();
        mView.hideEmptyView();
        ResolvedObserver<List<Product>> observer = new ResolvedObserver<>(
                mView.getResolution(),
                list -> {
                    mView.hideLoader();
                    if (list.size() == 0) {
                        mView.visibleEmptyView();
                    }
                    mView.initAdapter(new ProductAdapter((Activity) mView.getContext(), list, this, mAuthService));
                    // Unlike the unfiltered load, this path leaves the cache size unchanged and
                    // invalidates the list after swapping the adapter.
                    mView.invalidate();
                },
                e -> mView.hideLoader());
        mCompositeDisposable.add(observer);

        mProductService.getProductByFilterAndCatId(catId, values)
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    @Override
    public void onProductSelected(Product product) {
        mView.openProduct(product);
    }
}
