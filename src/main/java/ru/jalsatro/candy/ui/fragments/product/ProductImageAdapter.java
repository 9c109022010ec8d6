/*
 * Pages a list of product images for a ViewPager. Each page inflates a slide layout and asks the
 * image service to load that image name into its ImageView, using the type given at construction.
 * Pages are added to and removed from the container directly, and page identity is the view
 * itself.
 */
package ru.jalsatro.candy.ui.fragments.product;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.constants.enums.ImgType;
import ru.jalsatro.candy.logic.services.files.IImgService;

public class ProductImageAdapter extends PagerAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<String> images;
    private IImgService mFilesService;
    private ImgType mImgType;
    /**
     * Set in instantiateItem, so it holds the position of the page created most recently, not
     * necessarily the page on screen.
     */
    public int CurrentPosition = 0;


    public ProductImageAdapter(Context ctx, List<String> images, IImgService mFilesService, ImgType imgType) {
        this.images = images;
        context = ctx;
        inflater = LayoutInflater.from(ctx);
        this.mFilesService = mFilesService;
        this.mImgType = imgType;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // An empty list gives zero pages, and a null list throws here.
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        CurrentPosition = position;
        View view = inflater.inflate(R.layout.slide_product_image, container, false);
        ImageView product_image_item = (ImageView) view.findViewById(R.id.image);
        initImage(product_image_item, images.get(position));
        // Inserted at child index 0 of the container. The returned view is the page key that
        // isViewFromObject compares with equals.
        container.addView(view, 0);
        return view;

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }


    private void initImage(ImageView product_image_item, String picture) {
        // The constructor's Context is cast to Activity here, so an adapter built with a
        // non-Activity context throws ClassCastException on its first page.
        mFilesService.getImgFromType((Activity) context, picture, product_image_item, mImgType);
    }
}
