/*
 * Shows one category as a row with its name and image and reports taps to the presenter. The
 * constructor looks up the row views and makes both the root layout and the whole item clickable.
 * bindCategory injects the image service, stores the category, sets its name and a colour chosen
 * by its type, and asks the service to load the category image into the ImageView. A tap passes
 * the stored category to onCategorySelected.
 */
package ru.jalsatro.candy.ui.fragments.categories;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import javax.inject.Inject;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.constants.enums.CategoryType;
import ru.jalsatro.candy.constants.enums.ImgType;
import ru.jalsatro.candy.core.helpers.BaseHelpers;
import ru.jalsatro.candy.entities.Category;
import ru.jalsatro.candy.logic.services.files.IImgService;
import ru.jalsatro.candy.ui.App;

public class CategoryHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


    @Inject
    protected IImgService mFilesService;

    private Category mCategoryViewModel;
    private Context mContext;

    private ICategoriesContract.Presenter mPresenter;

    private RelativeLayout mRootLayout;
    private TextView mCategoryTextView;
    private ImageView mCategoryImage;

    public CategoryHolder(Context context, View itemView, ICategoriesContract.Presenter presenter) {
        super(itemView);
        mRootLayout = (RelativeLayout) itemView.findViewById(R.id.root_wrap);
        mCategoryTextView = (TextView) itemView.findViewById(R.id.item_category_text);
        mCategoryImage = (ImageView) itemView.findViewById(R.id.item_category_image);

        mContext = context;
        mPresenter = presenter;

        mRootLayout.setOnClickListener(this);
        itemView.setOnClickListener(this);
    }

    public void bindCategory(Category category, int position) {
        // Injection runs on every bind, so mFilesService is set before its first use below.
        App.get(mContext)
                .applicationComponent()
                .inject(this);

        mCategoryViewModel = category;
        mCategoryTextView.setText(mCategoryViewModel.getCategoryName());
        initColorText();
        // The context is cast to Activity, so the holder must be built with one.
        mFilesService.getImgFromType((Activity)mContext,category.getCategoryImage(),mCategoryImage, ImgType.Category);
    }

    private void initColorText(){
        // Default text colour; Ctor rows use colorPrimary and Shares rows colorOrange instead.
        int color = BaseHelpers.initColor(mContext,R.color.colorText);

        if (mCategoryViewModel.getTypeCategory() == CategoryType.Ctor){
            color = BaseHelpers.initColor(mContext,R.color.colorPrimary);
        }else if(mCategoryViewModel.getTypeCategory() == CategoryType.Shares){
            color = BaseHelpers.initColor(mContext,R.color.colorOrange);
        }

        mCategoryTextView.setTextColor(color);
    }



    @Override
    public void onClick(View v) {
        // Sends whatever category was last bound; before any bind this is null.
        mPresenter.onCategorySelected(mCategoryViewModel);
    }


}
