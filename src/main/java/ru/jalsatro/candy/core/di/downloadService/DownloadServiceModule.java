/*
 * Wires the objects one download session needs through Dagger. Database-backed repositories feed
 * services, and the services feed four loader-and-saver objects. Those loaders, together with a
 * next-update service, feed a presenter tied to a view handed in at construction. Every binding
 * here carries @DownloadServiceScope, so a component of that scope keeps one instance of each, and
 * the same dictionary service reaches the filter service and all seven product mappers. Context,
 * IDbContext, CandyApi, IAuthService, IImgService and INextUpdateService are not provided here and
 * must be bound elsewhere in the same graph.
 */
package ru.jalsatro.candy.core.di.downloadService;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ru.jalsatro.candy.api.data.CandyApi;
import ru.jalsatro.candy.domain.dB.DbContext.IDbContext;
import ru.jalsatro.candy.domain.repositories.category.CategoryRepository;
import ru.jalsatro.candy.domain.repositories.dictionary.DictionaryRepository;
import ru.jalsatro.candy.domain.repositories.dictionary.IDictionaryRepository;
import ru.jalsatro.candy.domain.repositories.filter.FilterRepository;
import ru.jalsatro.candy.domain.repositories.filter.IFilterRepository;
import ru.jalsatro.candy.domain.repositories.product.IProductRepository;
import ru.jalsatro.candy.domain.repositories.product.ProductRepository;
import ru.jalsatro.candy.domain.repositories.productImage.IProductImageRepository;
import ru.jalsatro.candy.domain.repositories.productImage.ProductImageRepository;
import ru.jalsatro.candy.domain.repositories.productValue.IProductValueRepository;
import ru.jalsatro.candy.domain.repositories.productValue.ProductValueRepository;
import ru.jalsatro.candy.domain.repositories.stock.IStockRepository;
import ru.jalsatro.candy.domain.repositories.stock.StockRepository;
import ru.jalsatro.candy.logic.mapper.Product.ProductApiDishwashersModelMapp;
import ru.jalsatro.candy.logic.mapper.Product.ProductApiExhaustModelMapp;
import ru.jalsatro.candy.logic.mapper.Product.ProductApiFridgeModelMapp;
import ru.jalsatro.candy.logic.mapper.Product.ProductApiHeatingSurfacesModelMapp;
import ru.jalsatro.candy.logic.mapper.Product.ProductApiMicrowavesModelMapp;
import ru.jalsatro.candy.logic.mapper.Product.ProductApiOvenSurfacesModelMapp;
import ru.jalsatro.candy.logic.mapper.Product.ProductApiWasherModelMapp;
import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.logic.services.dictionary.DictionaryService;
import ru.jalsatro.candy.logic.services.dictionary.IDictionaryService;
import ru.jalsatro.candy.logic.services.files.IImgService;
import ru.jalsatro.candy.logic.services.filter.FilterService;
import ru.jalsatro.candy.logic.services.filter.IFilterService;
import ru.jalsatro.candy.logic.services.loaderAndSaver.DictionaryLoaderAndSaver;
import ru.jalsatro.candy.logic.services.loaderAndSaver.FilterLoaderAndSaver;
import ru.jalsatro.candy.logic.services.loaderAndSaver.ProductLoaderAndSaver;
import ru.jalsatro.candy.logic.services.loaderAndSaver.StockLoaderAndSaver;
import ru.jalsatro.candy.logic.services.nextUpdate.INextUpdateService;
import ru.jalsatro.candy.logic.services.notify.broadcastNotifier.DownloadNotifierService;
import ru.jalsatro.candy.logic.services.notify.broadcastNotifier.IDownloadNotifierService;
import ru.jalsatro.candy.logic.services.product.IProductService;
import ru.jalsatro.candy.logic.services.product.ProductService;
import ru.jalsatro.candy.logic.services.stock.IStockService;
import ru.jalsatro.candy.logic.services.stock.StockService;
import ru.jalsatro.candy.ui.services.DownloadInfoPresenter;
import ru.jalsatro.candy.ui.services.IDownloadInfoContract;

/**
 * The module has only a constructor that takes the view, so Dagger cannot create it itself;
 * whoever builds the component has to pass in an instance made with the view.
 */
@Module
public class DownloadServiceModule {

    /**
     * Holds the view given at construction. It is both exposed as a binding and handed straight to
     * the presenter, so the presenter and any other consumer of the View binding share this one
     * object.
     */
    private final IDownloadInfoContract.View mView;

    public DownloadServiceModule(IDownloadInfoContract.View view) {
        mView = view;
    }


    /**
     * Builds a dictionary repository over the shared database context; the dictionary service
     * below is its only consumer in this module.
     */
    @Provides
    @DownloadServiceScope
    IDictionaryRepository provideDictionaryRepository(IDbContext context) {
        return new DictionaryRepository(context);
    }

    /**
     * Wraps the scoped repository. Because of the scope, the filter service and the product
     * mappers all receive this same service instance.
     */
    @Provides
    @DownloadServiceScope
    IDictionaryService provideDictionaryService(IDictionaryRepository repository) {
        return new DictionaryService(repository);
    }


    /**
     * Product values and product images get their own scoped repositories so that they can be
     * injected into the product repository below.
     */
    @Provides
    @DownloadServiceScope
    IProductValueRepository provideProductValueRepository(IDbContext context) {
        return new ProductValueRepository(context);
    }

    @Provides
    @DownloadServiceScope
    IProductImageRepository provideProductImageRepository(IDbContext context) {
        return new ProductImageRepository(context);
    }

    /**
     * CategoryRepository is not a binding, so it is created inline here. Each ProductRepository
     * therefore owns a private category repository, while the value and image repositories come
     * from the scoped bindings above.
     */
    @Provides
    @DownloadServiceScope
    IProductRepository provideProductRepository(IDbContext context, IProductValueRepository productValueRepository,
                                                IProductImageRepository productImageRepository) {
        return new ProductRepository(context, new CategoryRepository(context), productValueRepository, productImageRepository);
    }

    /**
     * Combines the Android context, the auth and image services and the product repository into
     * the product service that the product loader writes through.
     */
    @Provides
    @DownloadServiceScope
    IProductService provideIProductService(Context context, IAuthService authService, IImgService imgService, IProductRepository repository) {
        return new ProductService(context, authService, imgService, repository);
    }

    @Provides
    @DownloadServiceScope
    IStockRepository provideStockRepository(IDbContext context) {
        return new StockRepository(context);
    }

    /**
     * Same shape as the product service but over the stock repository; its result feeds only
     * StockLoaderAndSaver.
     */
    @Provides
    @DownloadServiceScope
    IStockService provideIStockService(Context context, IAuthService authService, IImgService imgService, IStockRepository stockRepository) {
        return new StockService(context, authService, imgService, stockRepository);
    }

    @Provides
    @DownloadServiceScope
    IFilterRepository provideFilterRepository(IDbContext context) {
        return new FilterRepository(context);
    }

    /**
     * Depends on the dictionary service as well as the filter repository, so building it first
     * forces the dictionary repository and service to exist.
     */
    @Provides
    @DownloadServiceScope
    IFilterService provideIFilterService(Context context, IFilterRepository repository, IDictionaryService dictionaryService) {
        return new FilterService(context, repository, dictionaryService);
    }

    /**
     * Depends only on the Android context; no other binding in this module consumes it.
     */
    @Provides
    @DownloadServiceScope
    IDownloadNotifierService provideDownloadNotifierService(Context context) {
        return new DownloadNotifierService(context);
    }


    /**
     * Returns the view stored at construction, so that injected consumers can reach it through the
     * graph.
     */
    @Provides
    @DownloadServiceScope
    IDownloadInfoContract.View provideDownloadInfoContractView() {
        return mView;
    }


    /**
     * The long literal passed second to each loader differs per loader: 1 here, 50 for stock, 75
     * for filters and 25 for products.
     */
    @Provides
    @DownloadServiceScope
    DictionaryLoaderAndSaver provideDictionaryLoaderAndSaver(CandyApi candyApi, IDictionaryService service) {
        return new DictionaryLoaderAndSaver(candyApi, 1L, service);
    }

    @Provides
    @DownloadServiceScope
    StockLoaderAndSaver provideStockLoaderAndSaver(CandyApi candyApi, IStockService service) {
        return new StockLoaderAndSaver(candyApi, 50L, service);
    }

    @Provides
    @DownloadServiceScope
    FilterLoaderAndSaver provideFilterLoaderAndSaver(CandyApi candyApi, IFilterService service) {
        return new FilterLoaderAndSaver(candyApi, 75L, service);
    }


    /**
     * Seven category-specific mappers are built inline, each around the same scoped dictionary
     * service. Changing their order requires matching the constructor of ProductLoaderAndSaver,
     * which takes them positionally.
     */
    @Provides
    @DownloadServiceScope
    ProductLoaderAndSaver provideProductLoaderAndSaver(CandyApi candyApi, INextUpdateService nextUpdateService,
                                                       IDictionaryService dictionaryService, IProductService productService) {
        return new ProductLoaderAndSaver(
                candyApi,
                25L,
                nextUpdateService,
                productService,
                new ProductApiDishwashersModelMapp(dictionaryService),
                new ProductApiExhaustModelMapp(dictionaryService),
                new ProductApiFridgeModelMapp(dictionaryService),
                new ProductApiHeatingSurfacesModelMapp(dictionaryService),
                new ProductApiMicrowavesModelMapp(dictionaryService),
                new ProductApiOvenSurfacesModelMapp(dictionaryService),
                new ProductApiWasherModelMapp(dictionaryService)
        );
    }


    /**
     * Builds the presenter from the stored view, the next-update service and the four loaders, in
     * the order the DownloadInfoPresenter constructor expects. The CandyApi parameter is resolved
     * by Dagger but is not forwarded to the presenter.
     */
    @Provides
    @DownloadServiceScope
    IDownloadInfoContract.Presenter provideDownloadInfoContractPresenter(CandyApi candyApi, INextUpdateService nextUpdateService,
                                                                         DictionaryLoaderAndSaver dictionarySaver, ProductLoaderAndSaver productSaver,
                                                                         StockLoaderAndSaver stockSaver, FilterLoaderAndSaver filterSaver) {
        return new DownloadInfoPresenter(
                mView,
                nextUpdateService,
                dictionarySaver,
                productSaver,
                stockSaver,
                filterSaver
        );
    }
}
