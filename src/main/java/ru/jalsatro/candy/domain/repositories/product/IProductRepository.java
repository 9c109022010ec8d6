/*
 * Contract for the product store: list by category with or without filter groups, look up by id,
 * save, and delete by model and category, each as an RxJava source.
 */
package ru.jalsatro.candy.domain.repositories.product;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import ru.jalsatro.candy.entities.Product;
import ru.jalsatro.candy.entities.filter.FilterGroup;

public interface IProductRepository {

    Observable<List<Product>> getProductsByCategoryObservable(int categoryId);
    Observable<List<Product>> getProductsByFilterAndCatIdObservable(int categoryId, ArrayList<FilterGroup> filterGroups);
    Observable<Product> getProductByIdObservable(int productId);
    Completable saveProductCompletable(Product product);
    Completable deleteProductCompletable(String modelFilter, int catIdFilter);
}
