/*
 * Reactive product queries by category, filter or id, save and delete operations, and access to
 * the image service.
 */
package ru.jalsatro.candy.logic.services.product;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import ru.jalsatro.candy.entities.Product;
import ru.jalsatro.candy.entities.filter.FilterGroup;
import ru.jalsatro.candy.logic.services.files.IImgService;

public interface IProductService {

    Observable<List<Product>> getProductByCatId(int catId);

    Observable<List<Product>> getProductByFilterAndCatId(int catId, ArrayList<FilterGroup> filter);

    Observable<Product> getProductById(int id);

    Completable saveProductCompletable(Product product);

    /**
     * Deletion is keyed by name and category id rather than by product id.
     */
    Completable deleteProductCompletable(String name, int idCategory);

    IImgService getFileService();
}
