/*
 * Wires the stock screen. A repository is built over the database context, and a stock service
 * combines Android context, auth service, image service and that repository. A presenter then uses
 * the view, the auth service and the stock service. The view is fixed at construction and also
 * backs an error Resolution. Context, IDbContext, IAuthService and IImgService are not provided
 * here and must come from the enclosing graph.
 */
package ru.jalsatro.candy.core.di.stock;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ru.jalsatro.candy.core.errorHandlers.Resolution;
import ru.jalsatro.candy.domain.dB.DbContext.IDbContext;
import ru.jalsatro.candy.domain.repositories.stock.IStockRepository;
import ru.jalsatro.candy.domain.repositories.stock.StockRepository;
import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.logic.services.files.IImgService;
import ru.jalsatro.candy.logic.services.stock.IStockService;
import ru.jalsatro.candy.logic.services.stock.StockService;
import ru.jalsatro.candy.ui.fragments.stock.IStockContract;
import ru.jalsatro.candy.ui.fragments.stock.StockPresenter;
import ru.jalsatro.candy.ui.infrastructures.base.Resolutions.BaseUiResolutionImpl;

@Module
public class StockModule {
    private final IStockContract.View mView;


    public StockModule(IStockContract.View view) {
        this.mView = view;
    }

    @Provides
    public Resolution provideResolution() {
        // Unscoped, so every request yields a new wrapper around the same view.
        return new BaseUiResolutionImpl(mView);
    }

    /**
     * Scoped, so within one IStockComponent instance the service and everything else asking for a
     * repository share a single one.
     */
    @StockScope
    @Provides
    IStockRepository provideStockRepository(IDbContext dbContext)
    {
        return new StockRepository(dbContext);
    }

    @StockScope
    @Provides
    IStockService provideIStockService(Context context, IAuthService authService, IImgService imgService,IStockRepository repository)
    {
        return new StockService(context, authService, imgService, repository);
    }

    @StockScope
    @Provides
    IStockContract.View provideStockView() {
        return mView;
    }

    /**
     * The presenter receives the scoped stock service, so the presenter and other consumers in the
     * component work against the same service and repository.
     */
    @StockScope
    @Provides
    IStockContract.Presenter provideStockPresenter(IAuthService authService, IStockService stockService)
    {
        return new StockPresenter(mView, authService, stockService);
    }
}
