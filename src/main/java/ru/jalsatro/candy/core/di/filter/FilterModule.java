/*
 * Builds the filter screen's object graph from the view passed to the constructor. That view is
 * returned as the contract view, wrapped in a Resolution and handed to the presenter. Dependencies
 * chain as IDbContext to dictionary repository to dictionary service to filter service, which also
 * takes Context and the filter repository. A category repository feeds the category service,
 * together with the auth and image services. Every method except provideResolution carries
 * IFilterScope, so those bindings keep one instance per component.
 */
package ru.jalsatro.candy.core.di.filter;

import android.content.Context;

import dagger.Provides;

import ru.jalsatro.candy.core.errorHandlers.Resolution;
import ru.jalsatro.candy.domain.dB.DbContext.IDbContext;
import ru.jalsatro.candy.domain.repositories.category.CategoryRepository;
import ru.jalsatro.candy.domain.repositories.category.ICategoryRepository;
import ru.jalsatro.candy.domain.repositories.dictionary.DictionaryRepository;
import ru.jalsatro.candy.domain.repositories.dictionary.IDictionaryRepository;
import ru.jalsatro.candy.domain.repositories.filter.FilterRepository;
import ru.jalsatro.candy.domain.repositories.filter.IFilterRepository;
import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.logic.services.categories.CategoryService;
import ru.jalsatro.candy.logic.services.categories.ICategoryService;
import ru.jalsatro.candy.logic.services.dictionary.DictionaryService;
import ru.jalsatro.candy.logic.services.dictionary.IDictionaryService;
import ru.jalsatro.candy.logic.services.files.IImgService;
import ru.jalsatro.candy.logic.services.filter.FilterService;
import ru.jalsatro.candy.logic.services.filter.IFilterService;
import ru.jalsatro.candy.ui.fragments.filter.FilterPresenter;
import ru.jalsatro.candy.ui.fragments.filter.IFilterContract;
import ru.jalsatro.candy.ui.infrastructures.base.Resolutions.BaseUiResolutionImpl;

@dagger.Module
public class FilterModule {

    /**
     * The single view object shared by the view binding, the Resolution and the presenter. A null
     * view here fails only on the first request for the view binding.
     */
    private final IFilterContract.View mView;

    public FilterModule(IFilterContract.View view) {
        mView = view;
    }

    @Provides
    public Resolution provideResolution() {
        // No scope annotation, so each request creates a new wrapper around the same mView.
        return new BaseUiResolutionImpl(mView);
    }

    @Provides
    @IFilterScope
    IDictionaryRepository provideDictionaryRepository(IDbContext context) {
        return new DictionaryRepository(context);
    }

    @Provides
    @IFilterScope
    IDictionaryService provideDictionaryService(IDictionaryRepository repository) {
        return new DictionaryService(repository);
    }

    @Provides
    @IFilterScope
    IFilterRepository provideFilterRepository(IDbContext context) {
        return new FilterRepository(context);
    }

    @Provides
    @IFilterScope
    IFilterContract.View provideFilterView() {
        // Returns the constructor's view unchanged, which lets other bindings in this scope depend
        // on IFilterContract.View.
        return mView;
    }

    @Provides
    @IFilterScope
    IFilterService provideIFilterService(Context context, IFilterRepository repository, IDictionaryService dictionaryService) {
        // The dictionary service received here is the scoped instance from
        // provideDictionaryService, so the filter service shares it with any other consumer in the
        // same component.
        return new FilterService(context, repository, dictionaryService);
    }

    @Provides
    @IFilterScope
    ICategoryRepository provideCategoryRepository(IDbContext context) {
        return new CategoryRepository(context);
    }

    @Provides
    @IFilterScope
    ICategoryService provideICategoryService(Context context, IAuthService service, IImgService fileService, ICategoryRepository categoryRepository) {
        return new CategoryService(context, service, fileService, categoryRepository);
    }

    @Provides
    @IFilterScope
    IFilterContract.Presenter provideFilterPresenter(IAuthService authService, IFilterService service, ICategoryService categoryService) {
        // Uses mView directly rather than the view binding; both resolve to the same object.
        return new FilterPresenter(mView, authService, service, categoryService);
    }


}
