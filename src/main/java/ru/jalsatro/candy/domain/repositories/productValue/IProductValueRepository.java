/*
 * Contract for storing and loading a product's key/value attributes, looked up by product id.
 */
package ru.jalsatro.candy.domain.repositories.productValue;

import java.util.List;

import ru.jalsatro.candy.entities.ProductValue;

public interface IProductValueRepository {

    List<ProductValue> getProductsValue(int productId);

    void saveProductsValue(long productId, List<ProductValue> items);
}
