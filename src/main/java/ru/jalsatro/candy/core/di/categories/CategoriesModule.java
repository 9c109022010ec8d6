/*
 * Supplies the objects for the categories screen. The module keeps the view passed in at
 * construction and hands it to both the error resolution and the presenter. The repository is
 * built from the database context. The service is built from the app context, the auth service,
 * the image service and that repository. The presenter is built from the auth service and that
 * category service, so each binding feeds the next. The scoped bindings are shared within one
 * subcomponent instance, while the resolution is unscoped.
 */
package ru.jalsatro.candy.core.di.categories;

import android.content.Context;

import dagger.Provides;

import ru.jalsatro.candy.core.errorHandlers.Resolution;
import ru.jalsatro.candy.domain.dB.DbContext.IDbContext;
import ru.jalsatro.candy.domain.repositories.category.CategoryRepository;
import ru.jalsatro.candy.domain.repositories.category.ICategoryRepository;
import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.logic.services.categories.CategoryService;
import ru.jalsatro.candy.logic.services.categories.ICategoryService;
import ru.jalsatro.candy.logic.services.files.IImgService;
import ru.jalsatro.candy.ui.fragments.categories.CategoriesPresenter;
import ru.jalsatro.candy.ui.fragments.categories.ICategoriesContract;
import ru.jalsatro.candy.ui.infrastructures.base.Resolutions.BaseUiResolutionImpl;

@dagger.Module
public class CategoriesModule {
    /**
     * The view that every provider in this module uses. A null here is passed on to the resolution
     * and the presenter, and makes the view factory's non-null check throw.
     */
    private final ICategoriesContract.View mView;

    public CategoriesModule(ICategoriesContract.View view) {
        this.mView = view;
    }

    @Provides
    public Resolution provideResolution(){
        return new BaseUiResolutionImpl(mView);
    }

    @Provides
    @CategoriesScope
    ICategoryRepository provideCategoryRepository(IDbContext context){
        return new CategoryRepository(context);
    }

    @Provides
    @CategoriesScope
    ICategoryService provideICategoryService(Context context, IAuthService iAuthService, IImgService fileService, ICategoryRepository categoryRepository){
        return new CategoryService(context, iAuthService, fileService, categoryRepository);
    }

    @Provides
    @CategoriesScope
    ICategoriesContract.View provideCategoriesView(){
        return mView;
    }

    @Provides
    @CategoriesScope
    ICategoriesContract.Presenter provideCategoriesPresenter(IAuthService service, ICategoryService categoryService){
        return new CategoriesPresenter(mView, service, categoryService);
    }

}
