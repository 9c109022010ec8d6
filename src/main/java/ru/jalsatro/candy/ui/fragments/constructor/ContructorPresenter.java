/*
 * Loads products for three fixed categories (exhaust, heating surfaces and oven) and drives a view
 * that shows each category in its own pager. initProducts is the entry point. It shows the
 * category's loader and hides its empty view, then picks a plain or a filtered product query. On
 * the main thread it hands the result to the matching adapter method, and it shows the empty view
 * when the list is empty. The category id passed in is the only key that ties a request to its
 * pager, so it should be one of the three ids the getters return.
 */
package ru.jalsatro.candy.ui.fragments.constructor;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.jalsatro.candy.constants.Constants;
import ru.jalsatro.candy.core.rxHelpers.ResolvedObserver;
import ru.jalsatro.candy.entities.Product;
import ru.jalsatro.candy.entities.filter.FilterGroup;
import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.logic.services.product.IProductService;
import ru.jalsatro.candy.ui.infrastructures.base.mvp.BasePresenterImp;

public class ContructorPresenter
        extends BasePresenterImp<IConstructorContract.View>
        implements IConstructorContract.Presenter {

    private IProductService mProductService;
    /**
     * The three ids come from Constants and are exposed through the getters below, so the view can
     * tag its loads and filter dialogs with them.
     */
    public static final Integer CatExhaustId = Constants.Exhaust_Category_Id;
    public static final Integer CatHeatingSurfacesId = Constants.HeatingSurfaces_Category_Id;
    public static final Integer CatOvenId = Constants.Oven_Category_Id;

    @Override
    public Integer getCatExhaustId() {
        return CatExhaustId;
    }

    @Override
    public Integer getCatHeatingSurfacesId() {
        return CatHeatingSurfacesId;
    }

    @Override
    public Integer getCatOvenId() {
        return CatOvenId;
    }

    /**
     * Dagger builds the presenter through this constructor; the view and auth service go to the
     * base presenter, and the product service is kept for queries.
     */
    @Inject
    public ContructorPresenter(IConstructorContract.View view, IAuthService authService, IProductService productService) {
        super(view, authService);
        mProductService = productService;
    }

    @Override
    public void initProducts(Integer catId, ArrayList<FilterGroup> filterGroupList) {
        // The loader is shown and the empty view hidden before the query starts, so a reload after
        // an empty result brings the pager back while new data loads.
        mView.viewPagerLoader(catId);
        hideEmptyBlock(catId);

        Observable<List<Product>> observable;
        // A null filter list means no filter and the whole category is requested; any non-null
        // list, even an empty one, goes to the filtered query.
        if(filterGroupList == null)
            observable = mProductService.getProductByCatId(catId);
        else
            observable = mProductService.getProductByFilterAndCatId(catId, filterGroupList);

        // On failure only the loader is hidden; the pager keeps its previous adapter and the empty
        // view stays hidden.
        ResolvedObserver<List<Product>> disposable = new ResolvedObserver<>(mView.getResolution(),
                (list) -> {
                    mView.hidePagerLoader(catId);
                    initAdapter(catId, list);
                    // The adapter is set even for an empty list, and the empty view then replaces
                    // the pager.
                    if(list.size() == 0)
                        showEmptyBlock(catId);
                },
                (error) -> {
                    mView.hidePagerLoader(catId);
                });
        // Added to the composite before subscribing, so the presenter holds the subscription from
        // the start.
        mCompositeDisposable.add(disposable);

        // The query runs on RxJava's single shared background thread, so loads for the three
        // categories run one after another, and results arrive on the Android main thread where
        // the view can be touched.
        observable.subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(disposable);
    }

    /**
     * catId is checked against the three category constants in order; an id that matches none
     * leaves every pager unchanged.
     */
    private void initAdapter(Integer catId, List<Product> productList) {
        if (catId == CatExhaustId) {
            mView.initExhaustAdapter(productList);
        } else if (catId == CatHeatingSurfacesId) {
            mView.initHeatingSurfacesAdapter(productList);
        } else if (catId == CatOvenId) {
            mView.initOvenAdapter(productList);
        }
    }

    private void hideEmptyBlock(int catId) {
        if (catId == getCatExhaustId())
            mView.hideExhaustEmptyView();
        else if (catId == getCatHeatingSurfacesId())
            mView.hideHeatingEmptyView();
        else if (catId == getCatOvenId())
            mView.hideOvenEmptyView();
    }

    private void showEmptyBlock(int catId) {
        if (catId == getCatExhaustId())
            mView.visibleExhaustEmptyView();
        else if (catId == getCatHeatingSurfacesId())
            mView.visibleHeatingEmptyView();
        else if (catId == getCatOvenId())
            mView.visibleOvenEmptyView();
    }

    /**
     * Forwards straight to the view, which opens the product screen.
     */
    @Override
    public void onProductSelected(Product product) {
        mView.openProduct(product);
    }
}
