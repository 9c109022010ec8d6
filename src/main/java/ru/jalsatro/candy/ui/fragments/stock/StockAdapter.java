/*
 * Pages through a list of Stock entries in a ViewPager. For each page it inflates stock_item,
 * renders the stock content as HTML and asks the injected image service to load the stock image
 * into the page's ImageView. The constructor injects mFilesService first, and the context must be
 * an Activity because instantiateItem casts it. Each page object is the inflated view itself,
 * which is why isViewFromObject compares by equality and destroyItem removes it directly.
 */
package ru.jalsatro.candy.ui.fragments.stock;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import javax.inject.Inject;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.constants.enums.ImgType;
import ru.jalsatro.candy.entities.Stock;
import ru.jalsatro.candy.logic.services.files.IImgService;
import ru.jalsatro.candy.ui.App;

public class StockAdapter extends PagerAdapter {

    private Context context;
    private LayoutInflater inflater;
    private IStockContract.Presenter mPresenter;
    private List<Stock> mStocks;
    /**
     * Set each time a page is built, not when a page is shown, so it holds the position of the
     * most recently instantiated page.
     */
    public int CurrentPosition = 0;

    @Inject
    protected IImgService mFilesService;

    public StockAdapter(Context context, List<Stock> stocks, IStockContract.Presenter presenter) {
        // Injection runs before anything else so mFilesService is set before the pager asks for a
        // page.
        App.get(context).applicationComponent().inject(this);
        mStocks = stocks;
        this.context = context;
        mPresenter = presenter;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Reads the size of the list reference passed to the constructor, so later changes to that
        // list change the count.
        return mStocks.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        CurrentPosition = position;
        View view = inflater.inflate(R.layout.stock_item, container, false);
        ImageView imageView = view.findViewById(R.id.image);
        TextView stockText = view.findViewById(R.id.stock_content);

        Stock stock = mStocks.get(position);
        stockText.setText(Html.fromHtml(stock.getStockContent()));

        // A context that is not an Activity makes this cast throw ClassCastException.
        mFilesService.getImgFromType((Activity) context, stock.getStockImagePath(), imageView, ImgType.Stock);


        container.addView(view, 0);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }
}
