/*
 * Holds one image row's ImageView and hands each bind to the image service, which loads the given
 * string into that view according to the image type.
 */
package ru.jalsatro.candy.ui.infrastructures.base.adapterAndHolder.images;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.constants.enums.ImgType;
import ru.jalsatro.candy.logic.services.files.IImgService;

public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView myImage;
    private Context mContext;
    private IImgService mFilesService;
    private ImgType mImgType;

    public ImageHolder(Context context, View itemView, IImgService imgService, ImgType imgType) {
        super(itemView);
        myImage = (ImageView) itemView.findViewById(R.id.image);
        mContext = context;
        mFilesService = imgService;
        mImgType = imgType;
    }

    /**
     * The context is cast to Activity, which holds for holders built by ImageAdapter because it
     * passes its Activity.
     */
    public synchronized void bindProduct(String uri, int i) {
        mFilesService.getImgFromType((Activity) mContext, uri, myImage, mImgType);
    }
}
