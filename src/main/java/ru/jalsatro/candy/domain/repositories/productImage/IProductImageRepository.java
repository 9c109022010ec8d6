/*
 * Contract for saving a product's image names and reading them back by product id.
 */
package ru.jalsatro.candy.domain.repositories.productImage;

import java.util.List;

public interface IProductImageRepository {

    void saveProductImages(long productId, List<String> images);

    List<String> getProductImages(int productId);
}
