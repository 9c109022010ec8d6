/*
 * Wires the constructor screen from the view passed at construction. It builds value, image and
 * product repositories over a database context, a product service on top of them, and a presenter
 * that uses that service. Scoped bindings give one repository, service, view and presenter per
 * subcomponent instance. As a result, the presenter's service and the product repository's value
 * and image repositories are the same objects that other scoped consumers receive. The Android
 * Context, IDbContext, IAuthService and IImgService are not provided here and must come from the
 * enclosing graph.
 */
package ru.jalsatro.candy.core.di.constructor;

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
import ru.jalsatro.candy.ui.fragments.constructor.ContructorPresenter;
import ru.jalsatro.candy.ui.fragments.constructor.IConstructorContract;
import ru.jalsatro.candy.ui.infrastructures.base.Resolutions.BaseUiResolutionImpl;

@dagger.Module
public class ConstructorModule {
    private final IConstructorContract.View mView;

    public ConstructorModule(IConstructorContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public Resolution provideResolution() {
        // Unscoped, so each injection point gets its own Resolution over the same view.
        return new BaseUiResolutionImpl(mView);
    }

    @Provides
    @ConstructorScope
    IProductValueRepository provideProductValueRepository(IDbContext context) {
        return new ProductValueRepository(context);
    }

    @Provides
    @ConstructorScope
    IProductImageRepository provideProductImageRepository(IDbContext context) {
        return new ProductImageRepository(context);
    }

    @Provides
    @ConstructorScope
    IProductRepository provideProductRepository(IDbContext context,
                                                IProductValueRepository productValueRepository,
                                                IProductImageRepository productImageRepository) {
        // CategoryRepository is built inline rather than injected. It belongs only to this product
        // repository and is not shared with anything else in the graph.
        return new ProductRepository(context,
                new CategoryRepository(context),
                productValueRepository,
                productImageRepository
        );
    }

    @Provides
    @ConstructorScope
    IProductService provideIProductService(Context context,
                                           IAuthService authService,
                                           IImgService imgService,
                                           IProductRepository productRepository) {
        return new ProductService(context, authService, imgService, productRepository);
    }

    @Provides
    @ConstructorScope
    IConstructorContract.View provideConstructorView() {
        return mView;
    }

    @Provides
    @ConstructorScope
    IConstructorContract.Presenter provideConstructorPresenter(IAuthService authService, IProductService productService) {
        // Passes mView straight through; it is the same object that provideConstructorView
        // returns.
        return new ContructorPresenter(mView, authService, productService);
    }
}
