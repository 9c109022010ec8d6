/*
 * Downloads product and stock images into the app's private folders and loads images into views
 * with Picasso. Saving runs inside Completables, so nothing is fetched until someone subscribes.
 * Loading picks its source by ImgType: product and stock images come from the same private folders
 * the saves write to, and category images come from bundled assets. Every load shows the no_image
 * drawable while loading and on error.
 */
package ru.jalsatro.candy.logic.services.files;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.webkit.URLUtil;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import io.reactivex.Completable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.constants.enums.ImgType;
import ru.jalsatro.candy.entities.Product;
import ru.jalsatro.candy.entities.Stock;

@Singleton
public class ImgService implements IImgService {
    private static final String CAT_IMG_FOLDER = "categories";
    private static final String STOCK_IMG_FOLDER = "stockImage";
    private static final String PRODUCT_IMG_FOLDER = "productImage";
    private final String TAG = "ImgService";
    /**
     * Used only to resolve the private folders, so the same directories are found whichever
     * Activity does the loading.
     */
    private Context mContext;

    @Inject
    public ImgService(Context context) {
        mContext = context;
    }

    @Override
    public void getImgFromAssets(Activity activity, String path, ImageView imageView) {
        String pathAsset = "file:///android_asset/";
        String pathImage = pathAsset + path;
        Picasso.with(activity).load(pathImage).error(R.drawable.no_image).placeholder(R.drawable.no_image).into(imageView);
    }

    @Override
    public void getImgFromType(Activity activity, String imagePath, ImageView targetView, ImgType imgType) {
        // A null imgType makes this switch throw NullPointerException. A type not listed here
        // loads nothing and leaves the view as it was.
        switch (imgType) {
            case Product:
                getImageFromDir(activity, PRODUCT_IMG_FOLDER, imagePath, targetView);
                break;
            case Stock:
                getImageFromDir(activity, STOCK_IMG_FOLDER, imagePath, targetView);
                break;
            case Category:
                getImgFromAssets(activity, CAT_IMG_FOLDER + "/" + imagePath, targetView);
                break;
        }
    }

    @Override
    public Completable saveProductImage(Product product) {
        // fromRunnable defers the downloads until subscription. Images are fetched one after
        // another, and the first rethrown failure stops the loop and reaches the subscriber as an
        // error.
        return Completable.fromRunnable(() -> {
            for (String path : product.getProductImages()) {
                saveImage(PRODUCT_IMG_FOLDER, path);
            }
        });
    }

    @Override
    public Completable saveStockImage(Stock stock) {
        return Completable.fromRunnable(() -> {
            saveImage(STOCK_IMG_FOLDER, stock.getStockImagePath());
        });
    }

    // Downloads the image at the given URL and stores it as PNG in the app's private folder
    private void saveImage(String folderName, String path) {
        Bitmap bitmapImg;
        // The file name comes from the URL, e.g. a URL ending in /oven.jpg gives oven.jpg. The
        // image is written there as PNG whatever its original format.
        String filename = URLUtil.guessFileName(path, null, null);
        File directory = new ContextWrapper(mContext).getDir(folderName, Context.MODE_PRIVATE);
        File file = new File(directory, filename);
        file.deleteOnExit();
        FileOutputStream outputStream = null;
        try {
            URL url = new URL(path);
            InputStream inputStream = url.openStream();
            try {
                bitmapImg = BitmapFactory.decodeStream(inputStream);
            } finally {
                inputStream.close();
            }

            outputStream = new FileOutputStream(file);
            // If BitmapFactory cannot decode the stream, bitmapImg is null, so this call throws
            // and the exception is rethrown wrapped below.
            bitmapImg.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        } catch (Exception e) {
            // A FileNotFoundException, including the one URL.openStream raises for a missing HTTP
            // resource, is only printed. That image is skipped and the Completable still
            // completes. Any other failure is rethrown and errors the Completable.
            if (e instanceof FileNotFoundException) {
                e.printStackTrace();
            } else {
                throw new RuntimeException(e);
            }
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
    }

    private void getImageFromDir(Activity activity, String dirName, String fileName, ImageView mImg) {
        File directory = new ContextWrapper(mContext).getDir(dirName, Context.MODE_PRIVATE);
        File file = new File(directory, fileName);
        // getDir creates the folder if it is missing, so a never-saved image just fails the load
        // and shows the error drawable.
        Picasso.with(activity).load(file).error(R.drawable.no_image).placeholder(R.drawable.no_image).into(mImg);
    }
}
