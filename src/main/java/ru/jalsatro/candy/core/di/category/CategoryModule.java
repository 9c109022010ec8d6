/*
 * Supplies the objects for a single category screen, which works with products rather than
 * categories. The stored view feeds both the resolution and the presenter. The value and image
 * repositories come from the database context and feed the product repository. The product
 * repository feeds the product service, and that service goes to the presenter along with auth.
 * Every binding except the resolution carries the category scope, so it is shared within one
 * subcomponent instance.
 */
package ru.jalsatro.candy.core.di.category;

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
import ru.jalsatro.candy.ui.fragments.category.CategoryPresenter;
import ru.jalsatro.candy.ui.fragments.category.ICategoryContract;
import ru.jalsatro.candy.ui.infrastructures.base.Resolutions.BaseUiResolutionImpl;

@dagger.Module
public class CategoryModule{

    /**
     * The view that every provider here uses. It is returned unchanged by provideCategoriesView,
     * whose factory rejects null.
     */
    private final ICategoryContract.View mView;

    public CategoryModule(ICategoryContract.View mView){
        this.mView = mView;
    }

    @Provides
    public Resolution provideResolution(){
        return new BaseUiResolutionImpl(mView);
    }


    @Provides
    @CategoryScope
    IProductValueRepository provideProductValueRepository(IDbContext context){
        return new ProductValueRepository(context);
    }

    @Provides
    @CategoryScope
    IProductImageRepository provideProductImageRepository(IDbContext context){
        return new ProductImageRepository(context);
    }

    @Provides
    @CategoryScope
    IProductRepository provideProductRepository(IDbContext context,
                                                IProductValueRepository valueRepository,
                                                IProductImageRepository imageRepository){
        // The category repository is built inline from the same context on each call rather than
        // requested from the graph, so it is never shared with other bindings.
        return new ProductRepository(context, new CategoryRepository(context), valueRepository, imageRepository);
    }

    @Provides
    @CategoryScope
    IProductService provideIProductService(Context context, IAuthService iAuthService, IImgService fileService, IProductRepository repository){
        return new ProductService(context, iAuthService, fileService, repository);
    }

    @Provides
    @CategoryScope
    ICategoryContract.View provideCategoriesView(){
        return mView;
    }

    @Provides
    @CategoryScope
    ICategoryContract.Presenter provideCategoryPresenter(IAuthService service, IProductService productService){
        // Receives the module's own view together with the scoped auth and product services.
        return new CategoryPresenter(mView, service, productService);
    }

}
