/*
 * Loads the category list for the categories view and forwards row taps back to it. initCategory
 * shows a loader, fetches categories off the main thread, then on the main thread hides the loader
 * and hands the view a new CategoryAdapter that reports taps to this presenter; onCategorySelected
 * asks the view to open the chosen category.
 */
package ru.jalsatro.candy.ui.fragments.categories;

import android.app.Activity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import ru.jalsatro.candy.core.rxHelpers.ResolvedObserver;
import ru.jalsatro.candy.entities.Category;
import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.logic.services.categories.ICategoryService;
import ru.jalsatro.candy.ui.infrastructures.base.mvp.BasePresenterImp;

public class CategoriesPresenter  extends BasePresenterImp<ICategoriesContract.View>
        implements ICategoriesContract.Presenter {

    private ICategoryService mCategoriesService;


    @Inject
    public CategoriesPresenter(ICategoriesContract.View mView,
                               IAuthService authService,
                               ICategoryService mCategoriesService) {
        super(mView,authService);
        this.mCategoriesService =mCategoriesService;
    }

    @Override
    public void initCategory() {
        mView.viewLoader();

        ResolvedObserver<List<Category>> observer = new ResolvedObserver<>(mView.getResolution(),
                categories -> {
                    mView.hideLoader();
                    // The view's context is cast to Activity, so getContext must return an
                    // Activity here or the cast throws.
                    mView.initAdapter(new CategoryAdapter((Activity) mView.getContext(),categories, this));
                },
                error -> mView.hideLoader());

        mCategoriesService.getCategories()
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        // Registering the observer with mCompositeDisposable lets this subscription be disposed
        // together with the presenter's other work.
        mCompositeDisposable.add(observer);
    }

    @Override
    public void onCategorySelected(Category category) {
        mView.openCategory(category);
    }
}
