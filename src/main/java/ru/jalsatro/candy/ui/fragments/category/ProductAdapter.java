/*
 * Shows a list of products in a RecyclerView, one ProductHolder per row inflated from
 * list_item_product_catgory. Each holder gets the activity, presenter and auth service so it can
 * load images, report taps and decide whether to show the price. Binding hands the holder the
 * product at the row's position.
 */
package ru.jalsatro.candy.ui.fragments.category;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.entities.Product;
import ru.jalsatro.candy.logic.services.auth.IAuthService;

public class ProductAdapter extends RecyclerView.Adapter<ProductHolder> {

    private Activity mContext;
    private List<Product> mProducts;
    private ICategoryContract.Presenter mPresenter;
    private IAuthService mAuthService;
    public ProductAdapter(Activity context, List<Product> products, ICategoryContract.Presenter presenter, IAuthService authService) {
        mContext = context;
        // Keeps the caller's list itself, so later changes to it reach the screen only after a
        // notify call.
        mProducts = products;
        mPresenter = presenter;
        mAuthService = authService;

    }


    @Override
    public ProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View tripItem = LayoutInflater.from(mContext)
                .inflate(R.layout.list_item_product_catgory, parent, false);

        return new ProductHolder(mContext,tripItem,mPresenter,mAuthService);
    }

    public void updateData(List<Product> products){
        mProducts = products;
        // Redraws every row, since no finer change information is available.
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(ProductHolder holder, int position) {
        Product product = mProducts.get(position);
        holder.bindProduct(product, position);
    }


    @Override
    public int getItemCount() {
        return mProducts.size();
    }


}
