/*
 * Dagger module that wires the product screen around the view passed to its constructor.
 * Repositories are built on IDbContext, and ProductRepository combines the value and image
 * repositories with a CategoryRepository. ProductService wraps that repository, and the presenter
 * uses the service together with the auth service. Bindings marked @ProductScope are shared within
 * one IProductComponent, while provideResolution is unscoped.
 */
package ru.jalsatro.candy.core.di.product;

import android.content.Context;

import dagger.Provides;

import ru.jalsatro.candy.core.errorHandlers.Resolution;
import ru.jalsatro.candy.domain.dB.DbContext.IDbContext;
import ru.jalsatro.candy.domain.repositories.category.CategoryRepository;
import ru.jalsatro.candy.domain.repositories.product.IProductRepository;
import ru.jalsatro.candy.domain.repositories.product.ProductRepository;
import ru.jalsatro.candy.domain.repositories.productImage.IProductImageRepository;
import ru.jalsatro.candy.domain.repositories.productImage.ProductImageRepository;
import ru.jalsatro.candy.domain.repositories.productValue.IProductValueRepository;
import ru.jalsatro.candy.domain.repositories.productValue.ProductValueRepository;
import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.logic.services.files.IImgService;
import ru.jalsatro.candy.logic.services.product.IProductService;
import ru.jalsatro.candy.logic.services.product.ProductService;
import ru.jalsatro.candy.ui.fragments.product.IProductContract;
import ru.jalsatro.candy.ui.fragments.product.ProductPresenter;
import ru.jalsatro.candy.ui.infrastructures.base.Resolutions.BaseUiResolutionImpl;

@dagger.Module
public class ProductModule {
    /**
     * The only per-screen state; this one view is given to the Resolution, returned as the bound
     * View, and passed to the presenter.
     */
    private final IProductContract.View mView;

    public ProductModule(IProductContract.View iView) {
        mView = iView;
    }

    /**
     * Unscoped, so each injection point gets its own BaseUiResolutionImpl wrapping mView.
     */
    @Provides
    public Resolution provideResolution() {
        return new BaseUiResolutionImpl(mView);
    }

    @Provides
    @ProductScope
    IProductValueRepository provideProductValueRepository(IDbContext context) {
        return new ProductValueRepository(context);
    }

    @Provides
    @ProductScope
    IProductImageRepository provideProductImageRepository(IDbContext context) {
        return new ProductImageRepository(context);
    }

    @Provides
    @ProductScope
    IProductRepository provideIProductRepository(IDbContext context, IProductValueRepository productValueRepository, IProductImageRepository productImageRepository) {
        // The CategoryRepository is created here rather than injected, so it is a fresh instance
        // that shares the same IDbContext as the other repositories.
        return new ProductRepository(context, new CategoryRepository(context), productValueRepository, productImageRepository);
    }

    @Provides
    @ProductScope
    IProductService provideIProductService(Context context, IAuthService service, IImgService fileService, IProductRepository repository) {
        return new ProductService(context, service, fileService, repository);
    }

    @Provides
    @ProductScope
    IProductContract.View provideProductView() {
        return mView;
    }

    @Provides
    @ProductScope
    IProductContract.Presenter provideProductPresenter(IAuthService service, IProductService productService) {
        // Uses mView directly rather than the provideProductView binding; both return the same
        // constructor-supplied view.
        return new ProductPresenter(mView, service, productService);
    }
}
