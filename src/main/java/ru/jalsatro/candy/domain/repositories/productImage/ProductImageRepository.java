/*
 * Stores a product's images as rows of the product_images table and reads them back as a list of
 * strings. Before saving, each image reference is reduced to a file name with
 * URLUtil.guessFileName, so reading returns those file names rather than the references that were
 * passed in.
 */
package ru.jalsatro.candy.domain.repositories.productImage;

import android.content.ContentValues;
import android.webkit.URLUtil;

import java.util.ArrayList;
import java.util.List;

import ru.jalsatro.candy.domain.dB.DbContext.IDbContext;
import ru.jalsatro.candy.domain.mapper.ProductImageCursorWrapper;
import ru.jalsatro.candy.domain.repositories.BaseRepositories;

public class ProductImageRepository extends BaseRepositories<ProductImageCursorWrapper> implements IProductImageRepository  {

    public ProductImageRepository(IDbContext context) {

        super(context);
    }
    @Override
    public List<String> getProductImages(int productId) {

        List<String> images=new ArrayList<>();

        // Selects only rows whose product_id matches, with the id bound as a string argument.
        ProductImageCursorWrapper productImageCursor =query("product_images", "product_id =?", new String[]{Integer.toString(productId)});

        try {
            productImageCursor.moveToFirst();
            // On an empty result moveToFirst leaves the cursor past the end, so the loop is
            // skipped and an empty list is returned.
            while (!productImageCursor.isAfterLast()) {

                images.add(productImageCursor.getImage());
                productImageCursor.moveToNext();
            }
        }
        finally {
            // Closed in finally so the cursor is released even if reading a row throws.
            productImageCursor.close();
        }

        return images;
    }

    @Override
    public void saveProductImages(long productId, List<String> images){
          for (String image :images ) {
              String fileName = URLUtil.guessFileName(image, null, null);
              ContentValues values = getContentValues(productId, fileName);
              mContext.getDatabase().insert("product_images", null, values);
          }
    }

    private ContentValues getContentValues(long productId, String pathImage){

        ContentValues values = new ContentValues();
        values.put("product_id", productId);
        values.put("image_path",pathImage);
        return values;
    }
}
