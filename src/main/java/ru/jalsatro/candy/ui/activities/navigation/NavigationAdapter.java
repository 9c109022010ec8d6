/*
 * Pager adapter that shows one image per page, loading each one from the app's assets under
 * navigation/ by the file name at that position. instantiateItem inflates the slide layout,
 * decodes the bitmap, adds the page to the container and returns the page view as its key.
 * isViewFromObject compares against that key, and destroyItem removes it. CurrentPosition records
 * the last position instantiated and is read by the hosting activity for Back handling.
 */
package ru.jalsatro.candy.ui.activities.navigation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import ru.jalsatro.candy.R;

public class NavigationAdapter extends PagerAdapter {
    // TAG для логов
    private static final String TAG = "NavigationAdapter";

    /* директория рисунков навигации */
    private static final String NAV_IMG_FOLDER = "navigation";

    /* ********************************* */
    private ArrayList<String> images;

    private Context context;
    private LayoutInflater inflater;
    /**
     * Rewritten on every instantiateItem; ViewPager builds the pages next to the visible one in
     * advance, so this value can be ahead of the page on screen.
     */
    public int CurrentPosition = 0;

    /* ******************************** */
    public NavigationAdapter(Context context, ArrayList<String> images) {
        // The list is kept by reference, so getCount reflects any later change the caller makes to
        // it.
        this.images = images;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        CurrentPosition = position;

        View imageLayout = inflater.inflate(R.layout.slide, view, false);
        ImageView imageView = (ImageView) imageLayout.findViewById(R.id.image);

        imageView.setImageBitmap(getImage(position));

        // Inserted at index 0 of the container's children, and the same view is returned as the
        // page key.
        view.addView(imageLayout, 0);
        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    public Bitmap getImage(int position) {
        // For example, the entry "a.png" gives the asset path navigation/a.png.
        String filePath = NAV_IMG_FOLDER + "/" + this.images.get(position);

        Bitmap bitmap = null;
        InputStream input = null;
        try {
            input = context.getAssets().open(filePath);
            // decodeStream returns null for data it cannot decode, and createBitmap then throws,
            // since only IOException is caught here.
            bitmap = BitmapFactory.decodeStream(input);
            // With a source bitmap, createBitmap returns an immutable bitmap that may be the very
            // same object.
            bitmap = Bitmap.createBitmap(bitmap);
            input.close();
        } catch (IOException e) {
            // If the open fails, the error is logged and null is returned, and
            // setImageBitmap(null) leaves that page blank.
            Log.e(TAG, e.getMessage());
        }
        return bitmap;
    }
}
