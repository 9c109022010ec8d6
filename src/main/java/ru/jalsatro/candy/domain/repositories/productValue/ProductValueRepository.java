/*
 * Stores a product's ProductValue entries in product_values, one row per entry, and reads them
 * back for a product id. Rows are written with the product id passed to the save call rather than
 * the item's own productId field, and the entry's own id is not stored; only key, product_id and
 * value are written.
 */
package ru.jalsatro.candy.domain.repositories.productValue;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.List;

import ru.jalsatro.candy.domain.dB.DbContext.IDbContext;
import ru.jalsatro.candy.domain.mapper.ProductValueCursorWrapper;
import ru.jalsatro.candy.domain.repositories.BaseRepositories;
import ru.jalsatro.candy.entities.ProductValue;

public class ProductValueRepository extends BaseRepositories<ProductValueCursorWrapper> implements IProductValueRepository  {

    public ProductValueRepository(IDbContext context) {

        super(context);
    }

    @Override
    public List<ProductValue> getProductsValue(int productId) {

        List<ProductValue> productValues =new ArrayList<>();

        ProductValueCursorWrapper productValueCursor=query("product_values", "product_id =?", new String[]{Integer.toString(productId)});

        try {
            // An empty result makes moveToFirst land past the end, so the loop doesn't run and an
            // empty list comes back.
            productValueCursor.moveToFirst();
            while (!productValueCursor.isAfterLast()) {

                productValues.add(productValueCursor.getProductValue());
                productValueCursor.moveToNext();
            }
        }
        finally {
            productValueCursor.close();
        }

        return productValues;
    }

    @Override
    public void saveProductsValue(long productId, List<ProductValue> items) {

        // Each entry is a separate insert with no transaction opened here; an empty list writes
        // nothing.
        for (ProductValue item :items ) {

            ContentValues values = getContentValues(productId, item);
            mContext.getDatabase().insert("product_values", null, values);
        }
    }

    private ContentValues getContentValues(long productId, ProductValue productValues){

        ContentValues values = new ContentValues();
        values.put("key", productValues.getKey());
        values.put("product_id", productId);
        values.put("value",productValues.getValue());
        return values;
    }
}
