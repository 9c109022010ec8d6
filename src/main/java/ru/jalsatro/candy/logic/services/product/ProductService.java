/*
 * Thin layer over the product repository. Reads and deletes pass straight through, while a save
 * first writes the product record and then its image through the image service. The image service
 * given at construction is also handed out to callers, so they share the instance used by the save
 * path.
 */
package ru.jalsatro.candy.logic.services.product;

import android.content.Context;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.jalsatro.candy.domain.repositories.product.IProductRepository;
import ru.jalsatro.candy.entities.Product;
import ru.jalsatro.candy.entities.filter.FilterGroup;
import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.logic.services.files.IImgService;

public class ProductService implements IProductService {
    private final Context mContext;
    private final IProductRepository mProductRepository;

    private final IAuthService mAuthService;
    private final IImgService mFileService;

    @Inject
    public ProductService(Context context, IAuthService authService, IImgService fileService, IProductRepository productRepository) {
        mAuthService = authService;
        mFileService = fileService;
        mContext = context;
        mProductRepository = productRepository;
    }

    @Override
    public Observable<List<Product>> getProductByCatId(int catId) {

        return mProductRepository.getProductsByCategoryObservable(catId);

    }

    @Override
    public Observable<List<Product>> getProductByFilterAndCatId(int catId, ArrayList<FilterGroup> filter) {
        return mProductRepository.getProductsByFilterAndCatIdObservable(catId, filter);
    }

    @Override
    public Observable<Product> getProductById(int id) {
        return mProductRepository.getProductByIdObservable(id);
    }

    @Override
    public Completable saveProductCompletable(Product product) {

        // With andThen, the image save is subscribed only after the repository save completes; if
        // the repository save fails, the image step never runs and the error reaches the
        // subscriber. saveProductImage itself is called right away when this chain is built; only
        // its subscription waits.
        return mProductRepository
                .saveProductCompletable(product)
                .andThen(mFileService.saveProductImage(product));

    }

    @Override
    public Completable deleteProductCompletable(String name, int idCategory) {
        return mProductRepository.deleteProductCompletable(name, idCategory);
    }

    @Override
    public IImgService getFileService() {
        return mFileService;
    }

}
