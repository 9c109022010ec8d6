/*
 * Loads one product for the product screen. initProductsById shows both loaders and fetches the
 * product on the single-thread scheduler. The result is handled on the main thread, where the view
 * gets the values and images and both loaders are hidden. The observer is added to the base
 * class's composite disposable so that clearing it can also end an unfinished request.
 */
package ru.jalsatro.candy.ui.fragments.product;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import ru.jalsatro.candy.constants.enums.ImgType;
import ru.jalsatro.candy.core.rxHelpers.ResolvedObserver;
import ru.jalsatro.candy.entities.Product;
import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.logic.services.product.IProductService;
import ru.jalsatro.candy.ui.infrastructures.base.mvp.BasePresenterImp;

public class ProductPresenter extends BasePresenterImp<IProductContract.View> implements IProductContract.Presenter {
    private IProductService mProductService;

    @Inject
    public ProductPresenter(IProductContract.View view, IAuthService authService, IProductService productService) {
        super(view, authService);
        mProductService = productService;
    }

    @Override
    public void initProductsById(int productId) {
        // Both loaders are shown before the request starts, and each outcome below hides them
        // both.
        mView.viewProductValueLoader();
        mView.viewImageLoader();
        // The view's Resolution is handed to the observer with the success and error callbacks.
        ResolvedObserver<Product> addingProductObserver = new ResolvedObserver<Product>(mView.getResolution(), product -> {
            mView.hideProductValueLoader();
            mView.initProductValue(product.getProductValues());
            // The images use the product service's file service and the Product image type, and
            // the image loader is hidden only after initImages returns.
            mView.initImages(product.getProductImages(), mProductService.getFileService(), ImgType.Product);
            mView.hideImageLoader();
        }, exception -> {
            mView.hideProductValueLoader();
            mView.hideImageLoader();
        });

        // Added before subscribing, so the observer is already tracked once the request starts.
        mCompositeDisposable.add(addingProductObserver);

        mProductService.getProductById(productId).subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addingProductObserver);

    }
}
