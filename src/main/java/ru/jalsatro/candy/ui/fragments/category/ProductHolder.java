/*
 * Displays one product row: the name, up to four attribute values in expandable text views, the
 * first image and, for one role, the price. The constructor looks up every view once and gets the
 * image service by injection. bindProduct runs again each time the row is reused for another
 * product. An image click forwards the product last bound to the presenter, and expanding any of
 * the four text views makes the row lay out again so its height follows the text.
 */
package ru.jalsatro.candy.ui.fragments.category;

import android.app.Activity;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.NumberFormat;

import javax.inject.Inject;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.constants.enums.ImgType;
import ru.jalsatro.candy.constants.enums.Role;
import ru.jalsatro.candy.entities.Product;
import ru.jalsatro.candy.entities.ProductValue;
import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.logic.services.files.IImgService;
import ru.jalsatro.candy.ui.App;
import ru.jalsatro.candy.ui.infrastructures.elements.ExpandableTextView;

public class ProductHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ExpandableTextView.OnExpandStateChangeListener {
    private ICategoryContract.Presenter mPresenter;
    private Context mContext;
    /**
     * The product last passed to bindProduct, which is what onClick reports; it is null until the
     * first bind.
     */
    private Product mProductViewModel;

    @Inject
    protected IImgService mFilesService;

    private TextView mProductNameTextView;
    private ExpandableTextView mTypeHeatingTextView;
    private ExpandableTextView mTypeOvenTextView;
    private ExpandableTextView mColorTextView;
    private ExpandableTextView mFunctionTextView;
    private ImageView mProductImage;
    private View mView;
    private TextView mProductPrice;
    private RelativeLayout mProductPriceWrap;
    private IAuthService mAuthService;
    private ConstraintLayout mConstraintLayout;
    private Guideline mSwapGuidline;

    public ProductHolder(Context context, View itemView, ICategoryContract.Presenter presenter, IAuthService authService) {
        super(itemView);

        // Fills mFilesService through the application component before bindProduct can need it.
        App.get(context).applicationComponent().inject(this);

        mProductPrice = (TextView) itemView.findViewById(R.id.product_price);
        mProductPriceWrap = (RelativeLayout) itemView.findViewById(R.id.product_price_wrap);
        mConstraintLayout = (ConstraintLayout)itemView.findViewById(R.id.product_view_btn_wrap);
        // The price block starts hidden, and only bindProduct reveals it, for the Dezigner role.
        mProductPriceWrap.setVisibility(View.GONE);
        mSwapGuidline = (Guideline)itemView.findViewById(R.id.swap_guidlines);

        mProductNameTextView = (TextView) itemView.findViewById(R.id.product_name);
        mProductImage = (ImageView) itemView.findViewById(R.id.product_image);
        mTypeHeatingTextView = (ExpandableTextView) itemView.findViewById(R.id.TypeHeatingTextView);
        mTypeOvenTextView = (ExpandableTextView) itemView.findViewById(R.id.TypeOvenTextView);
        mColorTextView = (ExpandableTextView) itemView.findViewById(R.id.ColorTextView);
        mFunctionTextView = (ExpandableTextView) itemView.findViewById(R.id.FunctionTextView);

        mContext = context;
        mPresenter = presenter;
        // Only the image is clickable; taps elsewhere on the row are not handled here.
        mProductImage.setOnClickListener(this);
        mTypeHeatingTextView.setOnExpandStateChangeListener(this);
        mTypeOvenTextView.setOnExpandStateChangeListener(this);
        mColorTextView.setOnExpandStateChangeListener(this);
        mFunctionTextView.setOnExpandStateChangeListener(this);

        mView = itemView;
        mAuthService = authService;

        mProductPriceWrap.setVisibility(View.GONE);
    }

    public void bindProduct(Product product, int pos) {
        mProductViewModel = product;
        mProductNameTextView.setText(product.getModel());
        // Values are used by position: index 0 goes to the heating view, 1 to oven, 2 to color and
        // 3 to function. With two values, heating and oven are filled and the other two get empty
        // text, so a reused row keeps no stale values.
        mTypeHeatingTextView.setText(product.getProductValues().size() > 0 ? ProductValue.getValue(mContext, product.getProductValues().get(0)) : "");
        mTypeOvenTextView.setText(product.getProductValues().size() > 1 ? ProductValue.getValue(mContext, product.getProductValues().get(1)) : "");
        mColorTextView.setText(product.getProductValues().size() > 2 ? ProductValue.getValue(mContext, product.getProductValues().get(2)) : "");
        mFunctionTextView.setText(product.getProductValues().size() > 3 ? ProductValue.getValue(mContext, product.getProductValues().get(3)) : "");

        // Only the first image is loaded, and mContext must be an Activity for this call. A product
        // without images shows the no_image picture, not the one a recycled row last held.
        if(product.getProductImages().size() > 0)
            mFilesService.getImgFromType((Activity) mContext, product.getProductImages().get(0), mProductImage, ImgType.Product);
        else
            mProductImage.setImageResource(R.drawable.no_image);

        // Formats with the default locale, so in an English locale 12500 prints as 12,500.
        String printPrice = NumberFormat.getNumberInstance().format(product.getPrice());

        mProductPrice.setText(printPrice);

        // The Dezigner role sees the price. For any other role the button area is hidden, and this
        // step is skipped when the layout has no product_view_btn_wrap.
        if(mAuthService.getRole() == Role.Dezigner) {
            mProductPriceWrap.setVisibility(View.VISIBLE);
        } else {
            if(mConstraintLayout != null)
                mConstraintLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        mPresenter.onProductSelected(mProductViewModel);
    }

    @Override
    public void onExpandStateChanged(TextView textView, boolean isExpanded) {
        // Requests layout on the whole row so the RecyclerView remeasures it after a text view
        // changes height.
        mView.requestLayout();
    }


}
