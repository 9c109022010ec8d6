/*
 * Declares loading images into views, either from bundled assets or from folders chosen by image
 * type, and deferred saving of a product's or stock item's images.
 */
package ru.jalsatro.candy.logic.services.files;

import android.app.Activity;
import android.widget.ImageView;

import io.reactivex.Completable;

import ru.jalsatro.candy.constants.enums.ImgType;
import ru.jalsatro.candy.entities.Product;
import ru.jalsatro.candy.entities.Stock;

public interface IImgService {

    void getImgFromAssets(Activity activity, String path, ImageView view);

    void getImgFromType(Activity activity, String path, ImageView view, ImgType imgType);

    Completable saveProductImage(Product product);

    Completable saveStockImage(Stock stock);
}
