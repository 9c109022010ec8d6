/*
 * Feeds a RecyclerView one image_item_view row per string in the list. Each holder gets the
 * activity, image service and image type, and binding passes that row's string so the service
 * loads the image into the row.
 */
package ru.jalsatro.candy.ui.infrastructures.base.adapterAndHolder.images;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.constants.enums.ImgType;
import ru.jalsatro.candy.logic.services.files.IImgService;

public class ImageAdapter extends RecyclerView.Adapter<ImageHolder> {

    private Activity mContext;
    /**
     * The list is kept by reference and its size is read on each getItemCount, so the adapter must
     * be notified after the list changes.
     */
    private List<String> mImages;
    private IImgService mFilesService;
    private ImgType mImgType;

    public ImageAdapter(Activity context, List<String> images,
                        IImgService imgService, ImgType imgType) {
        mContext = context;
        mImages = images;
        mFilesService = imgService;
        mImgType = imgType;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View rowView = LayoutInflater.from(mContext).inflate(R.layout.image_item_view,
                viewGroup, false);
        return new ImageHolder(mContext, rowView, mFilesService, mImgType);
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        holder.bindProduct(mImages.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mImages.size();
    }
}
