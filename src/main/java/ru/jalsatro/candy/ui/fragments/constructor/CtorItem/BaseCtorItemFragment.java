/*
 * Shows one product as a page. newInstance packs the product into the arguments and picks the
 * tablet or phone subclass. onCreate injects the image service and reads the product back, and
 * onCreateView inflates one shared layout, then calls InitControl and UpdateData in that order.
 * The phone and tablet subclasses extend both hooks and call super first, so the base name and
 * image are bound and filled before their own views.
 */
package ru.jalsatro.candy.ui.fragments.constructor.CtorItem;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.constants.enums.ImgType;
import ru.jalsatro.candy.core.helpers.IntentHelper;
import ru.jalsatro.candy.entities.Product;
import ru.jalsatro.candy.logic.services.files.IImgService;
import ru.jalsatro.candy.ui.App;
import ru.jalsatro.candy.ui.fragments.constructor.CtorItem.phone.CtorItemPhoneFragment;
import ru.jalsatro.candy.ui.fragments.constructor.CtorItem.tablet.CtorItemTabletFragment;

public abstract class BaseCtorItemFragment extends Fragment {
    protected static final String ARG_CTOR_PRODUCT = "_ARG_CTOR_PRODUCT";
    @Inject
    protected IImgService mFilesService;
    protected Product mProduct;

    protected TextView mProductName;
    protected ImageView mProductImage;

    /**
     * The subclass is chosen once, when the fragment is built. The product travels as a Parcelable
     * in the arguments, so it is restored along with the fragment.
     */
    public static BaseCtorItemFragment newInstance(Product cProduct, IntentHelper intentHelper) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_CTOR_PRODUCT, cProduct);
        BaseCtorItemFragment fragment = intentHelper.isTabletSize() ? new CtorItemTabletFragment() : new CtorItemPhoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before onCreateView, because UpdateData needs mFilesService to load
        // the image.
        App.get(getContext()).applicationComponent().inject(this);
        setHasOptionsMenu(true);
        this.mProduct = getArguments().getParcelable(ARG_CTOR_PRODUCT);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ctor_view_pager, container, false);
        // UpdateData writes into the views that InitControl finds, so these two calls cannot be
        // swapped.
        InitControl(view);
        UpdateData();
        return view;
    }


    protected void InitControl(View view) {
        mProductImage = (ImageView) view.findViewById(R.id.product_image);
        mProductName = (TextView) view.findViewById(R.id.product_name);
    }

    protected void UpdateData() {
        mProductName.setText(mProduct.getModel());
        // Only the first image is shown. With an empty image list the image view is left
        // untouched.
        if (mProduct.getProductImages().size() > 0)
            mFilesService.getImgFromType(getActivity(), mProduct.getProductImages().get(0), mProductImage, ImgType.Product);

    }
}
