/*
 * Builds the application's dependency graph. A root component wires application-wide objects: the
 * context, the network API, the database context, and the authentication, file and
 * update-scheduling services. Ten nested child components, one per screen or background service,
 * reuse those shared objects to build their own repositories, services and presenters. The Builder
 * collects four modules, requires the application module and default-constructs the other three,
 * and the constructor then runs initialize, which chains providers in dependency order. Callers
 * either inject fields into a target through the inject overloads, or call a plus overload to get
 * a child component and inject through that. Most providers sit behind a double-checked cache, so
 * an object is built on its first request and reused afterwards by every consumer of that
 * provider.
 */
package ru.jalsatro.candy.core.di.application;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.jalsatro.candy.api.data.CandyApi;
import ru.jalsatro.candy.core.di.categories.CategoriesModule;
import ru.jalsatro.candy.core.di.categories.CategoriesModule_ProvideCategoriesPresenterFactory;
import ru.jalsatro.candy.core.di.categories.CategoriesModule_ProvideCategoryRepositoryFactory;
import ru.jalsatro.candy.core.di.categories.CategoriesModule_ProvideICategoryServiceFactory;
import ru.jalsatro.candy.core.di.categories.CategoriesModule_ProvideResolutionFactory;
import ru.jalsatro.candy.core.di.categories.ICategoriesComponent;
import ru.jalsatro.candy.core.di.category.CategoryModule;
import ru.jalsatro.candy.core.di.category.CategoryModule_ProvideCategoryPresenterFactory;
import ru.jalsatro.candy.core.di.category.CategoryModule_ProvideIProductServiceFactory;
import ru.jalsatro.candy.core.di.category.CategoryModule_ProvideProductImageRepositoryFactory;
import ru.jalsatro.candy.core.di.category.CategoryModule_ProvideProductRepositoryFactory;
import ru.jalsatro.candy.core.di.category.CategoryModule_ProvideProductValueRepositoryFactory;
import ru.jalsatro.candy.core.di.category.CategoryModule_ProvideResolutionFactory;
import ru.jalsatro.candy.core.di.category.ICategoryComponent;
import ru.jalsatro.candy.core.di.checkDownload.CheckDownloadServiceModule;
import ru.jalsatro.candy.core.di.checkDownload.CheckDownloadServiceModule_ProvideCheckDownloadContractPresenterFactory;
import ru.jalsatro.candy.core.di.checkDownload.CheckDownloadServiceModule_ProvideResolutionFactory;
import ru.jalsatro.candy.core.di.checkDownload.ICheckDownloadServiceComponent;
import ru.jalsatro.candy.core.di.constructor.ConstructorModule;
import ru.jalsatro.candy.core.di.constructor.ConstructorModule_ProvideConstructorPresenterFactory;
import ru.jalsatro.candy.core.di.constructor.ConstructorModule_ProvideIProductServiceFactory;
import ru.jalsatro.candy.core.di.constructor.ConstructorModule_ProvideProductImageRepositoryFactory;
import ru.jalsatro.candy.core.di.constructor.ConstructorModule_ProvideProductRepositoryFactory;
import ru.jalsatro.candy.core.di.constructor.ConstructorModule_ProvideProductValueRepositoryFactory;
import ru.jalsatro.candy.core.di.constructor.ConstructorModule_ProvideResolutionFactory;
import ru.jalsatro.candy.core.di.constructor.IConstructorComponent;
import ru.jalsatro.candy.core.di.downloadService.DownloadServiceModule;
import ru.jalsatro.candy.core.di.downloadService.DownloadServiceModule_ProvideDictionaryLoaderAndSaverFactory;
import ru.jalsatro.candy.core.di.downloadService.DownloadServiceModule_ProvideDictionaryRepositoryFactory;
import ru.jalsatro.candy.core.di.downloadService.DownloadServiceModule_ProvideDictionaryServiceFactory;
import ru.jalsatro.candy.core.di.downloadService.DownloadServiceModule_ProvideDownloadInfoContractPresenterFactory;
import ru.jalsatro.candy.core.di.downloadService.DownloadServiceModule_ProvideDownloadNotifierServiceFactory;
import ru.jalsatro.candy.core.di.downloadService.DownloadServiceModule_ProvideFilterLoaderAndSaverFactory;
import ru.jalsatro.candy.core.di.downloadService.DownloadServiceModule_ProvideFilterRepositoryFactory;
import ru.jalsatro.candy.core.di.downloadService.DownloadServiceModule_ProvideIFilterServiceFactory;
import ru.jalsatro.candy.core.di.downloadService.DownloadServiceModule_ProvideIProductServiceFactory;
import ru.jalsatro.candy.core.di.downloadService.DownloadServiceModule_ProvideIStockServiceFactory;
import ru.jalsatro.candy.core.di.downloadService.DownloadServiceModule_ProvideProductImageRepositoryFactory;
import ru.jalsatro.candy.core.di.downloadService.DownloadServiceModule_ProvideProductLoaderAndSaverFactory;
import ru.jalsatro.candy.core.di.downloadService.DownloadServiceModule_ProvideProductRepositoryFactory;
import ru.jalsatro.candy.core.di.downloadService.DownloadServiceModule_ProvideProductValueRepositoryFactory;
import ru.jalsatro.candy.core.di.downloadService.DownloadServiceModule_ProvideStockLoaderAndSaverFactory;
import ru.jalsatro.candy.core.di.downloadService.DownloadServiceModule_ProvideStockRepositoryFactory;
import ru.jalsatro.candy.core.di.downloadService.IDownloadServiceComponent;
import ru.jalsatro.candy.core.di.filter.FilterModule;
import ru.jalsatro.candy.core.di.filter.FilterModule_ProvideCategoryRepositoryFactory;
import ru.jalsatro.candy.core.di.filter.FilterModule_ProvideDictionaryRepositoryFactory;
import ru.jalsatro.candy.core.di.filter.FilterModule_ProvideDictionaryServiceFactory;
import ru.jalsatro.candy.core.di.filter.FilterModule_ProvideFilterPresenterFactory;
import ru.jalsatro.candy.core.di.filter.FilterModule_ProvideFilterRepositoryFactory;
import ru.jalsatro.candy.core.di.filter.FilterModule_ProvideICategoryServiceFactory;
import ru.jalsatro.candy.core.di.filter.FilterModule_ProvideIFilterServiceFactory;
import ru.jalsatro.candy.core.di.filter.FilterModule_ProvideResolutionFactory;
import ru.jalsatro.candy.core.di.filter.IFilterComponent;
import ru.jalsatro.candy.core.di.helpers.ResponceAnalyzingModule;
import ru.jalsatro.candy.core.di.helpers.ResponceAnalyzingModule_ProvideResponseAnalyzingFactoryFactory;
import ru.jalsatro.candy.core.di.network.GsonApiModule;
import ru.jalsatro.candy.core.di.network.GsonApiModule_ProvideApiServiceFactory;
import ru.jalsatro.candy.core.di.network.NetworkModule;
import ru.jalsatro.candy.core.di.network.NetworkModule_ProvideGsonClientFactory;
import ru.jalsatro.candy.core.di.network.NetworkModule_ProvideRxAdapterFactory;
import ru.jalsatro.candy.core.di.product.IProductComponent;
import ru.jalsatro.candy.core.di.product.ProductModule;
import ru.jalsatro.candy.core.di.product.ProductModule_ProvideIProductRepositoryFactory;
import ru.jalsatro.candy.core.di.product.ProductModule_ProvideIProductServiceFactory;
import ru.jalsatro.candy.core.di.product.ProductModule_ProvideProductImageRepositoryFactory;
import ru.jalsatro.candy.core.di.product.ProductModule_ProvideProductPresenterFactory;
import ru.jalsatro.candy.core.di.product.ProductModule_ProvideProductValueRepositoryFactory;
import ru.jalsatro.candy.core.di.product.ProductModule_ProvideResolutionFactory;
import ru.jalsatro.candy.core.di.register.IRegisterComponent;
import ru.jalsatro.candy.core.di.register.RegisterModule;
import ru.jalsatro.candy.core.di.register.RegisterModule_ProvideRegisterPresenterFactory;
import ru.jalsatro.candy.core.di.register.RegisterModule_ProvideResolutionFactory;
import ru.jalsatro.candy.core.di.stock.IStockComponent;
import ru.jalsatro.candy.core.di.stock.StockModule;
import ru.jalsatro.candy.core.di.stock.StockModule_ProvideIStockServiceFactory;
import ru.jalsatro.candy.core.di.stock.StockModule_ProvideResolutionFactory;
import ru.jalsatro.candy.core.di.stock.StockModule_ProvideStockPresenterFactory;
import ru.jalsatro.candy.core.di.stock.StockModule_ProvideStockRepositoryFactory;
import ru.jalsatro.candy.core.di.user.AuthModule;
import ru.jalsatro.candy.core.di.user.AuthModule_ProvideAuthPresenterFactory;
import ru.jalsatro.candy.core.di.user.AuthModule_ProvideResolutionFactory;
import ru.jalsatro.candy.core.di.user.IAuthComponent;
import ru.jalsatro.candy.core.errorHandlers.Resolution;
import ru.jalsatro.candy.core.helpers.ResultResponceHelpers.ResponseAnalyzingFactory;
import ru.jalsatro.candy.core.presentation.RegisterLocalBroadCastActivity;
import ru.jalsatro.candy.core.presentation.RegisterLocalBroadCastActivity_MembersInjector;
import ru.jalsatro.candy.domain.dB.DbContext.IDbContext;
import ru.jalsatro.candy.domain.repositories.category.ICategoryRepository;
import ru.jalsatro.candy.domain.repositories.dictionary.IDictionaryRepository;
import ru.jalsatro.candy.domain.repositories.filter.IFilterRepository;
import ru.jalsatro.candy.domain.repositories.nextUpdate.INextUpdateRepository;
import ru.jalsatro.candy.domain.repositories.product.IProductRepository;
import ru.jalsatro.candy.domain.repositories.productImage.IProductImageRepository;
import ru.jalsatro.candy.domain.repositories.productValue.IProductValueRepository;
import ru.jalsatro.candy.domain.repositories.stock.IStockRepository;
import ru.jalsatro.candy.domain.repositories.user.IUserRepository;
import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.logic.services.calculateNextUpdate.BaseCalculateNextUpdate;
import ru.jalsatro.candy.logic.services.categories.ICategoryService;
import ru.jalsatro.candy.logic.services.dictionary.IDictionaryService;
import ru.jalsatro.candy.logic.services.files.IImgService;
import ru.jalsatro.candy.logic.services.filter.IFilterService;
import ru.jalsatro.candy.logic.services.loaderAndSaver.DictionaryLoaderAndSaver;
import ru.jalsatro.candy.logic.services.loaderAndSaver.FilterLoaderAndSaver;
import ru.jalsatro.candy.logic.services.loaderAndSaver.ProductLoaderAndSaver;
import ru.jalsatro.candy.logic.services.loaderAndSaver.StockLoaderAndSaver;
import ru.jalsatro.candy.logic.services.nextUpdate.INextUpdateService;
import ru.jalsatro.candy.logic.services.notify.alarmNotifier.IAlarmNotifyService;
import ru.jalsatro.candy.logic.services.notify.broadcastNotifier.IDownloadNotifierService;
import ru.jalsatro.candy.logic.services.product.IProductService;
import ru.jalsatro.candy.logic.services.stock.IStockService;
import ru.jalsatro.candy.logic.services.updaterData.IUpdaterDataService;
import ru.jalsatro.candy.ui.activities.checkDownload.CheckDownloadActivity;
import ru.jalsatro.candy.ui.activities.checkDownload.CheckDownloadActivity_MembersInjector;
import ru.jalsatro.candy.ui.activities.checkDownload.ICheckDownloadContract;
import ru.jalsatro.candy.ui.activities.navigation.BaseNavigationActivity;
import ru.jalsatro.candy.ui.activities.navigation.BaseNavigationActivity_MembersInjector;
import ru.jalsatro.candy.ui.fragments.auth.AuthFragment;
import ru.jalsatro.candy.ui.fragments.auth.AuthFragment_MembersInjector;
import ru.jalsatro.candy.ui.fragments.auth.IAuthContract;
import ru.jalsatro.candy.ui.fragments.categories.CategoriesFragment;
import ru.jalsatro.candy.ui.fragments.categories.CategoriesFragment_MembersInjector;
import ru.jalsatro.candy.ui.fragments.categories.CategoryHolder;
import ru.jalsatro.candy.ui.fragments.categories.CategoryHolder_MembersInjector;
import ru.jalsatro.candy.ui.fragments.categories.ICategoriesContract;
import ru.jalsatro.candy.ui.fragments.category.CategoryFragment;
import ru.jalsatro.candy.ui.fragments.category.CategoryFragment_MembersInjector;
import ru.jalsatro.candy.ui.fragments.category.ICategoryContract;
import ru.jalsatro.candy.ui.fragments.category.ProductHolder;
import ru.jalsatro.candy.ui.fragments.category.ProductHolder_MembersInjector;
import ru.jalsatro.candy.ui.fragments.constructor.CtorFragment;
import ru.jalsatro.candy.ui.fragments.constructor.CtorFragment_MembersInjector;
import ru.jalsatro.candy.ui.fragments.constructor.CtorItem.BaseCtorItemFragment;
import ru.jalsatro.candy.ui.fragments.constructor.CtorItem.BaseCtorItemFragment_MembersInjector;
import ru.jalsatro.candy.ui.fragments.constructor.IConstructorContract;
import ru.jalsatro.candy.ui.fragments.filter.FilterPickerFragment;
import ru.jalsatro.candy.ui.fragments.filter.FilterPickerFragment_MembersInjector;
import ru.jalsatro.candy.ui.fragments.filter.IFilterContract;
import ru.jalsatro.candy.ui.fragments.login.LoginFragment;
import ru.jalsatro.candy.ui.fragments.login.LoginFragment_MembersInjector;
import ru.jalsatro.candy.ui.fragments.product.BaseProductFragment;
import ru.jalsatro.candy.ui.fragments.product.BaseProductFragment_MembersInjector;
import ru.jalsatro.candy.ui.fragments.product.IProductContract;
import ru.jalsatro.candy.ui.fragments.register.IRegisterContract;
import ru.jalsatro.candy.ui.fragments.register.RegisterFragment;
import ru.jalsatro.candy.ui.fragments.register.RegisterFragment_MembersInjector;
import ru.jalsatro.candy.ui.fragments.stock.IStockContract;
import ru.jalsatro.candy.ui.fragments.stock.StockAdapter;
import ru.jalsatro.candy.ui.fragments.stock.StockAdapter_MembersInjector;
import ru.jalsatro.candy.ui.fragments.stock.StockFragment;
import ru.jalsatro.candy.ui.fragments.stock.StockFragment_MembersInjector;
import ru.jalsatro.candy.ui.services.DownloadInfoIntentService;
import ru.jalsatro.candy.ui.services.DownloadInfoIntentService_MembersInjector;
import ru.jalsatro.candy.ui.services.IDownloadInfoContract;

/**
 * Implements IAppComponent with one Provider or MembersInjector field per binding. All of these
 * fields are assigned once, inside initialize, and are not reassigned afterwards. The inner
 * child-component classes are non-static, so they read these fields directly and share the same
 * cached instances.
 */
public final class DaggerIAppComponent implements IAppComponent {
  /**
   * Cached application context. It feeds the database context, the auth, file and next-update
   * services, and several services built in the child components.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() runs the module method again. In this class its only
   * reader is the API factory, whose result is cached, so the converter is requested once, when
   * the API is first built.
   */
  private Provider<GsonConverterFactory> provideGsonClientProvider;

  /**
   * Cached Rx call adapter factory. Like the converter, it is read only while the cached API
   * instance is first built.
   */
  private Provider<RxJava2CallAdapterFactory> provideRxAdapterProvider;

  /**
   * Cached API client built from the converter and the Rx adapter. It is returned by apiService()
   * and used by the auth service, the auth presenter and the download-side loaders and presenter.
   */
  private Provider<CandyApi> provideApiServiceProvider;

  /**
   * Cached database context. Every repository built in this class and in the child components is
   * created from it, so all of them share one database context.
   */
  private Provider<IDbContext> provideCandyContextDbProvider;

  /**
   * User repository built on the shared database context; in this class the auth service is its
   * only consumer.
   */
  private Provider<IUserRepository> provideUserRepositoryProvider;

  /**
   * Cached response analyzer. The auth service is built from it together with the user repository
   * and the API.
   */
  private Provider<ResponseAnalyzingFactory> provideResponseAnalyzingFactoryProvider;

  /**
   * Auth service, the most widely shared dependency here. It reaches both base activity injectors
   * and nearly every child presenter and service, so all of them see the same instance.
   */
  private Provider<IAuthService> provideAuthServiceProvider;

  /**
   * Alarm notification service built from the application module alone. It is used by two activity
   * injectors and by the check-download child.
   */
  private Provider<IAlarmNotifyService> provideNextUpdateAlarmRegisterServiceProvider;

  /**
   * Members injectors do not hold values. They hold providers and call get() when inject runs, so
   * a cached object is first constructed by whichever injection or call needs it first.
   */
  private MembersInjector<RegisterLocalBroadCastActivity>
      registerLocalBroadCastActivityMembersInjector;

  private MembersInjector<BaseNavigationActivity> baseNavigationActivityMembersInjector;

  /**
   * Cached file service built from the context. Four injectors and the product, category and stock
   * services share this one instance.
   */
  private Provider<IImgService> provideFileServiceProvider;

  private MembersInjector<BaseCtorItemFragment> baseCtorItemFragmentMembersInjector;

  private MembersInjector<CategoryHolder> categoryHolderMembersInjector;

  private MembersInjector<ProductHolder> productHolderMembersInjector;

  private MembersInjector<StockAdapter> stockAdapterMembersInjector;

  /**
   * Next-update repository on the shared database context. The next-update service below is its
   * only reader.
   */
  private Provider<INextUpdateRepository> provideNextUpdateDataSourceProvider;

  /**
   * Cached BaseCalculateNextUpdate instance, built from the application module with no other
   * inputs.
   */
  private Provider<BaseCalculateNextUpdate> provideBaseCalculateNextUpdateProvider;

  /**
   * Next-update service combining the context, the next-update repository and the calculator. It
   * is read by the login fragment injector and by the download and check-download children.
   */
  private Provider<INextUpdateService> provideNextUpdateServiceProvider;

  private MembersInjector<LoginFragment> loginFragmentMembersInjector;

  /**
   * Updater data service built from the application module alone. It is read only by the injectors
   * of the download-service and check-download children, not by any root inject method.
   */
  private Provider<IUpdaterDataService> provideUpdaterDataServiceProvider;

  /**
   * Private, so instances come only from Builder.build(). By then the application module is
   * present and the other three modules have been filled in.
   */
  private DaggerIAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh Builder with all module fields empty. appModule(...) must be called before
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call stores the Provider references held in the fields at that
   * moment. A factory created before a field it reads was assigned would keep null and fail on its
   * first get(). For example, the API provider needs the converter and adapter fields assigned
   * above it.
   */
  private void initialize(final Builder builder) {

    // Assigned first because the database context, auth, file and next-update providers below all
    // take it as an input.
    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));

    // Left uncached, unlike its neighbours. Each get() calls the network module again.
    this.provideGsonClientProvider =
        NetworkModule_ProvideGsonClientFactory.create(builder.networkModule);

    this.provideRxAdapterProvider =
        DoubleCheck.provider(NetworkModule_ProvideRxAdapterFactory.create(builder.networkModule));

    // On the first get(), the cache calls this factory. The factory asks the converter and adapter
    // providers for their values, builds the API once and keeps it. Later gets return the stored
    // API.
    this.provideApiServiceProvider =
        DoubleCheck.provider(
            GsonApiModule_ProvideApiServiceFactory.create(
                builder.gsonApiModule, provideGsonClientProvider, provideRxAdapterProvider));

    // The database context depends only on the context, so it can be built as soon as the context
    // provider exists.
    this.provideCandyContextDbProvider =
        DoubleCheck.provider(
            AppModule_ProvideCandyContextDbFactory.create(builder.appModule, provideContextProvider));

    // Placed after the database context provider, which it captures as its only dependency besides
    // the module.
    this.provideUserRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideUserRepositoryFactory.create(
                builder.appModule, provideCandyContextDbProvider));

    // The response analyzer has no provider dependencies, so its position only needs to come
    // before the auth service that reads it.
    this.provideResponseAnalyzingFactoryProvider =
        DoubleCheck.provider(
            ResponceAnalyzingModule_ProvideResponseAnalyzingFactoryFactory.create(
                builder.responceAnalyzingModule));

    // All four inputs (context, user repository, API and response analyzer) are assigned above
    // this line, as the create call requires.
    this.provideAuthServiceProvider =
        DoubleCheck.provider(
            AppModule_ProvideAuthServiceFactory.create(
                builder.appModule,
                provideContextProvider,
                provideUserRepositoryProvider,
                provideApiServiceProvider,
                provideResponseAnalyzingFactoryProvider));

    // Built from the application module alone. It is placed before the two activity injectors that
    // capture it.
    this.provideNextUpdateAlarmRegisterServiceProvider =
        DoubleCheck.provider(
            AppModule_ProvideNextUpdateAlarmRegisterServiceFactory.create(builder.appModule));

    // Both base activity injectors take the same two providers, so both activity kinds receive the
    // same auth and alarm instances.
    this.registerLocalBroadCastActivityMembersInjector =
        RegisterLocalBroadCastActivity_MembersInjector.create(
            provideAuthServiceProvider, provideNextUpdateAlarmRegisterServiceProvider);

    this.baseNavigationActivityMembersInjector =
        BaseNavigationActivity_MembersInjector.create(
            provideAuthServiceProvider, provideNextUpdateAlarmRegisterServiceProvider);

    // The file service must exist before the four injectors below capture it.
    this.provideFileServiceProvider =
        DoubleCheck.provider(
            AppModule_ProvideFileServiceFactory.create(builder.appModule, provideContextProvider));

    // The constructor item fragment, category holder, product holder and stock adapter injectors
    // all wrap the same cached file service.
    this.baseCtorItemFragmentMembersInjector =
        BaseCtorItemFragment_MembersInjector.create(provideFileServiceProvider);

    this.categoryHolderMembersInjector =
        CategoryHolder_MembersInjector.create(provideFileServiceProvider);

    this.productHolderMembersInjector =
        ProductHolder_MembersInjector.create(provideFileServiceProvider);

    this.stockAdapterMembersInjector =
        StockAdapter_MembersInjector.create(provideFileServiceProvider);

    // The next-update repository shares the database context with the user repository. It must
    // precede the next-update service factory that captures it.
    this.provideNextUpdateDataSourceProvider =
        DoubleCheck.provider(
            AppModule_ProvideNextUpdateDataSourceFactory.create(
                builder.appModule, provideCandyContextDbProvider));

    // The calculator takes no provider inputs. It is assigned before the next-update service,
    // which reads it.
    this.provideBaseCalculateNextUpdateProvider =
        DoubleCheck.provider(AppModule_ProvideBaseCalculateNextUpdateFactory.create(builder.appModule));

    // Combines the context, repository and calculator. It is assigned before the login injector
    // here and before any child component reads it.
    this.provideNextUpdateServiceProvider =
        DoubleCheck.provider(
            AppModule_ProvideNextUpdateServiceFactory.create(
                builder.appModule,
                provideContextProvider,
                provideNextUpdateDataSourceProvider,
                provideBaseCalculateNextUpdateProvider));

    // The login fragment's only injected dependency is the shared next-update service.
    this.loginFragmentMembersInjector =
        LoginFragment_MembersInjector.create(provideNextUpdateServiceProvider);

    // Assigned last among root bindings. Its readers are the download and check-download child
    // injectors, which are built later, in plus.
    this.provideUpdaterDataServiceProvider =
        DoubleCheck.provider(AppModule_ProvideUpdaterDataServiceFactory.create(builder.appModule));
  }

  /**
   * Returns the cached context. Repeated calls give the same instance, because the provider is
   * wrapped in DoubleCheck.
   */
  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  /**
   * The first call builds the converter, the adapter and then the API. Later calls return that
   * same API instance.
   */
  @Override
  public CandyApi apiService() {
    return provideApiServiceProvider.get();
  }

  /**
   * Sets the activity's auth and alarm service fields from the shared cached providers, building
   * either one if this is its first request.
   */
  @Override
  public void inject(RegisterLocalBroadCastActivity target) {
    registerLocalBroadCastActivityMembersInjector.injectMembers(target);
  }

  /**
   * Same two dependencies as the local-broadcast activity injector, taken from the same providers.
   */
  @Override
  public void inject(BaseNavigationActivity target) {
    baseNavigationActivityMembersInjector.injectMembers(target);
  }

  /**
   * Gives the constructor item fragment the shared file service.
   */
  @Override
  public void inject(BaseCtorItemFragment target) {
    baseCtorItemFragmentMembersInjector.injectMembers(target);
  }

  /**
   * Gives a category holder the shared file service. Many holders injected this way all get the
   * same instance.
   */
  @Override
  public void inject(CategoryHolder target) {
    categoryHolderMembersInjector.injectMembers(target);
  }

  /**
   * Same as for category holders: every product holder receives the one cached file service.
   */
  @Override
  public void inject(ProductHolder target) {
    productHolderMembersInjector.injectMembers(target);
  }

  /**
   * Gives the stock adapter the shared file service.
   */
  @Override
  public void inject(StockAdapter target) {
    stockAdapterMembersInjector.injectMembers(target);
  }

  /**
   * Gives the login fragment the shared next-update service, building it and its repository and
   * calculator on first use.
   */
  @Override
  public void inject(LoginFragment target) {
    loginFragmentMembersInjector.injectMembers(target);
  }

  /**
   * Each call creates a new child instance with its own cached repository, service and presenter.
   * For example, calling plus twice and injecting one fragment through each gives two presenters.
   * Injecting two fragments through one child gives them the same presenter.
   */
  @Override
  public ICategoriesComponent plus(CategoriesModule module) {
    return new ICategoriesComponentImpl(module);
  }

  /**
   * New auth child per call. Its presenter is cached only within that child.
   */
  @Override
  public IAuthComponent plus(AuthModule module) {
    return new IAuthComponentImpl(module);
  }

  /**
   * New register child per call. It depends on the shared auth service.
   */
  @Override
  public IRegisterComponent plus(RegisterModule module) {
    return new IRegisterComponentImpl(module);
  }

  /**
   * New category child per call, with its own product repositories built on the shared database
   * context.
   */
  @Override
  public ICategoryComponent plus(CategoryModule module) {
    return new ICategoryComponentImpl(module);
  }

  /**
   * New filter child per call. Its category repository and service are separate from those of any
   * categories child.
   */
  @Override
  public IFilterComponent plus(FilterModule module) {
    return new IFilterComponentImpl(module);
  }

  /**
   * New constructor child per call. Its product stack mirrors the one in the category child but is
   * a distinct set of instances.
   */
  @Override
  public IConstructorComponent plus(ConstructorModule module) {
    return new IConstructorComponentImpl(module);
  }

  /**
   * New product child per call, with its own product repository, service and presenter.
   */
  @Override
  public IProductComponent plus(ProductModule module) {
    return new IProductComponentImpl(module);
  }

  /**
   * New stock child per call, with its own stock repository and service.
   */
  @Override
  public IStockComponent plus(StockModule module) {
    return new IStockComponentImpl(module);
  }

  /**
   * New download-service child per call. Its four loaders and presenter are cached within that
   * child only.
   */
  @Override
  public IDownloadServiceComponent plus(DownloadServiceModule module) {
    return new IDownloadServiceComponentImpl(module);
  }

  /**
   * New check-download child per call. Its presenter is cached within that child only.
   */
  @Override
  public ICheckDownloadServiceComponent plus(CheckDownloadServiceModule module) {
    return new ICheckDownloadServiceComponentImpl(module);
  }

  /**
   * Collects the four modules. A setter called twice keeps the last module passed.
   */
  public static final class Builder {
    /**
     * Required. build() throws if it is still null.
     */
    private AppModule appModule;

    private NetworkModule networkModule;

    private GsonApiModule gsonApiModule;

    private ResponceAnalyzingModule responceAnalyzingModule;

    private Builder() {}

    /**
     * Example: builder().appModule(m).build() leaves the network, Gson API and response-analyzing
     * modules unset. build() then creates each of those three with its no-argument constructor and
     * passes the builder to the component constructor.
     */
    public IAppComponent build() {
      // Without the application module no root binding can be created, so build() fails with an
      // IllegalStateException whose message names the module class.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // The optional modules are defaulted only when unset, so a module supplied through its
      // setter is kept.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (gsonApiModule == null) {
        this.gsonApiModule = new GsonApiModule();
      }
      if (responceAnalyzingModule == null) {
        this.responceAnalyzingModule = new ResponceAnalyzingModule();
      }
      return new DaggerIAppComponent(this);
    }

    /**
     * Rejects null through checkNotNull, which throws a NullPointerException. It returns the same
     * builder so calls can be chained.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Same null rejection and chaining as appModule. Supplying a module replaces the default that
     * build() would create.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Same contract: a non-null module replaces the default, and null throws.
     */
    public Builder gsonApiModule(GsonApiModule gsonApiModule) {
      this.gsonApiModule = Preconditions.checkNotNull(gsonApiModule);
      return this;
    }

    /**
     * Same contract as the other setters for the response-analyzing module.
     */
    public Builder responceAnalyzingModule(ResponceAnalyzingModule responceAnalyzingModule) {
      this.responceAnalyzingModule = Preconditions.checkNotNull(responceAnalyzingModule);
      return this;
    }
  }

  /**
   * Categories child. Being an inner class, it reads the root's database context, context, auth
   * and file providers, and adds its own cached category repository, service and presenter.
   */
  private final class ICategoriesComponentImpl implements ICategoriesComponent {
    private final CategoriesModule categoriesModule;

    private Provider<ICategoryRepository> provideCategoryRepositoryProvider;

    private Provider<ICategoryService> provideICategoryServiceProvider;

    private Provider<ICategoriesContract.Presenter> provideCategoriesPresenterProvider;

    private Provider<Resolution> provideResolutionProvider;

    private MembersInjector<CategoriesFragment> categoriesFragmentMembersInjector;

    /**
     * The module is null-checked before initialize runs, so the factories below never receive a
     * null module.
     */
    private ICategoriesComponentImpl(CategoriesModule categoriesModule) {
      this.categoriesModule = Preconditions.checkNotNull(categoriesModule);
      initialize(categoriesModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CategoriesModule categoriesModule) {

      // This repository is built on the root's shared database context. It is a separate instance
      // from the category repository in the filter child.
      this.provideCategoryRepositoryProvider =
          DoubleCheck.provider(
              CategoriesModule_ProvideCategoryRepositoryFactory.create(
                  categoriesModule, provideCandyContextDbProvider));

      // Combines the shared context, auth and file services with the repository assigned just
      // above. That is why the repository line must come first.
      this.provideICategoryServiceProvider =
          DoubleCheck.provider(
              CategoriesModule_ProvideICategoryServiceFactory.create(
                  categoriesModule,
                  provideContextProvider,
                  provideAuthServiceProvider,
                  provideFileServiceProvider,
                  provideCategoryRepositoryProvider));

      // Cached per child. All fragments injected through the same categories child share one
      // presenter, built from the shared auth service and this child's category service.
      this.provideCategoriesPresenterProvider =
          DoubleCheck.provider(
              CategoriesModule_ProvideCategoriesPresenterFactory.create(
                  categoriesModule, provideAuthServiceProvider, provideICategoryServiceProvider));

      // Not cached, so the module's resolution method runs again on every injection. Each fragment
      // gets the result of its own call.
      this.provideResolutionProvider =
          CategoriesModule_ProvideResolutionFactory.create(categoriesModule);

      // Captures the presenter and resolution providers. Both are read only when inject runs.
      this.categoriesFragmentMembersInjector =
          CategoriesFragment_MembersInjector.create(
              provideCategoriesPresenterProvider, provideResolutionProvider);
    }

    /**
     * Sets the fragment's presenter and resolution fields. The first injection through this child
     * builds the repository, service and presenter chain.
     */
    @Override
    public void inject(CategoriesFragment target) {
      categoriesFragmentMembersInjector.injectMembers(target);
    }
  }

  /**
   * Auth child. Its presenter takes the shared auth service and the shared API.
   */
  private final class IAuthComponentImpl implements IAuthComponent {
    private final AuthModule authModule;

    private Provider<IAuthContract.Presenter> provideAuthPresenterProvider;

    private Provider<Resolution> provideResolutionProvider;

    private MembersInjector<AuthFragment> authFragmentMembersInjector;

    private IAuthComponentImpl(AuthModule authModule) {
      this.authModule = Preconditions.checkNotNull(authModule);
      initialize(authModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthModule authModule) {

      // Cached within this child. Repeated AuthFragment injections through it get the same
      // presenter.
      this.provideAuthPresenterProvider =
          DoubleCheck.provider(
              AuthModule_ProvideAuthPresenterFactory.create(
                  authModule, provideAuthServiceProvider, provideApiServiceProvider));

      // Uncached: a new call to the module's resolution method for each injection.
      this.provideResolutionProvider = AuthModule_ProvideResolutionFactory.create(authModule);

      this.authFragmentMembersInjector =
          AuthFragment_MembersInjector.create(provideAuthPresenterProvider, provideResolutionProvider);
    }

    /**
     * The first injection may also build the root's auth service and API, if nothing has requested
     * them yet.
     */
    @Override
    public void inject(AuthFragment target) {
      authFragmentMembersInjector.injectMembers(target);
    }
  }

  /**
   * Register child. Its presenter depends only on the shared auth service.
   */
  private final class IRegisterComponentImpl implements IRegisterComponent {
    private final RegisterModule registerModule;

    private Provider<IRegisterContract.Presenter> provideRegisterPresenterProvider;

    private Provider<Resolution> provideResolutionProvider;

    private MembersInjector<RegisterFragment> registerFragmentMembersInjector;

    private IRegisterComponentImpl(RegisterModule registerModule) {
      this.registerModule = Preconditions.checkNotNull(registerModule);
      initialize(registerModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RegisterModule registerModule) {

      // Cached per child. Its only root dependency is the auth service.
      this.provideRegisterPresenterProvider =
          DoubleCheck.provider(
              RegisterModule_ProvideRegisterPresenterFactory.create(
                  registerModule, provideAuthServiceProvider));

      // Uncached, like the resolution bindings in the other children.
      this.provideResolutionProvider = RegisterModule_ProvideResolutionFactory.create(registerModule);

      this.registerFragmentMembersInjector =
          RegisterFragment_MembersInjector.create(
              provideRegisterPresenterProvider, provideResolutionProvider);
    }

    /**
     * Sets the register fragment's presenter and resolution.
     */
    @Override
    public void inject(RegisterFragment target) {
      registerFragmentMembersInjector.injectMembers(target);
    }
  }

  /**
   * Category child. It builds a product value repository, a product image repository, a product
   * repository, a product service and a presenter, in that order.
   */
  private final class ICategoryComponentImpl implements ICategoryComponent {
    private final CategoryModule categoryModule;

    private Provider<IProductValueRepository> provideProductValueRepositoryProvider;

    private Provider<IProductImageRepository> provideProductImageRepositoryProvider;

    private Provider<IProductRepository> provideProductRepositoryProvider;

    private Provider<IProductService> provideIProductServiceProvider;

    private Provider<ICategoryContract.Presenter> provideCategoryPresenterProvider;

    private Provider<Resolution> provideResolutionProvider;

    private MembersInjector<CategoryFragment> categoryFragmentMembersInjector;

    private ICategoryComponentImpl(CategoryModule categoryModule) {
      this.categoryModule = Preconditions.checkNotNull(categoryModule);
      initialize(categoryModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CategoryModule categoryModule) {

      // The value and image repositories come first because the product repository factory below
      // captures both.
      this.provideProductValueRepositoryProvider =
          DoubleCheck.provider(
              CategoryModule_ProvideProductValueRepositoryFactory.create(
                  categoryModule, provideCandyContextDbProvider));

      this.provideProductImageRepositoryProvider =
          DoubleCheck.provider(
              CategoryModule_ProvideProductImageRepositoryFactory.create(
                  categoryModule, provideCandyContextDbProvider));

      // Combines the shared database context with this child's value and image repositories.
      this.provideProductRepositoryProvider =
          DoubleCheck.provider(
              CategoryModule_ProvideProductRepositoryFactory.create(
                  categoryModule,
                  provideCandyContextDbProvider,
                  provideProductValueRepositoryProvider,
                  provideProductImageRepositoryProvider));

      // The product service uses the shared context, auth and file services plus this child's
      // product repository.
      this.provideIProductServiceProvider =
          DoubleCheck.provider(
              CategoryModule_ProvideIProductServiceFactory.create(
                  categoryModule,
                  provideContextProvider,
                  provideAuthServiceProvider,
                  provideFileServiceProvider,
                  provideProductRepositoryProvider));

      // Cached per child and built from auth and the product service. Category fragments injected
      // through one child share it.
      this.provideCategoryPresenterProvider =
          DoubleCheck.provider(
              CategoryModule_ProvideCategoryPresenterFactory.create(
                  categoryModule, provideAuthServiceProvider, provideIProductServiceProvider));

      // Uncached resolution, with a fresh module call per injection.
      this.provideResolutionProvider = CategoryModule_ProvideResolutionFactory.create(categoryModule);

      this.categoryFragmentMembersInjector =
          CategoryFragment_MembersInjector.create(
              provideCategoryPresenterProvider, provideResolutionProvider);
    }

    /**
     * Sets the category fragment's presenter and resolution.
     */
    @Override
    public void inject(CategoryFragment target) {
      categoryFragmentMembersInjector.injectMembers(target);
    }
  }

  /**
   * Filter child with two parallel chains: filter repository, dictionary repository, dictionary
   * service and filter service; and category repository and category service. The presenter joins
   * them.
   */
  private final class IFilterComponentImpl implements IFilterComponent {
    private final FilterModule filterModule;

    private Provider<IFilterRepository> provideFilterRepositoryProvider;

    private Provider<IDictionaryRepository> provideDictionaryRepositoryProvider;

    private Provider<IDictionaryService> provideDictionaryServiceProvider;

    private Provider<IFilterService> provideIFilterServiceProvider;

    private Provider<ICategoryRepository> provideCategoryRepositoryProvider;

    private Provider<ICategoryService> provideICategoryServiceProvider;

    private Provider<IFilterContract.Presenter> provideFilterPresenterProvider;

    private Provider<Resolution> provideResolutionProvider;

    private MembersInjector<FilterPickerFragment> filterPickerFragmentMembersInjector;

    private IFilterComponentImpl(FilterModule filterModule) {
      this.filterModule = Preconditions.checkNotNull(filterModule);
      initialize(filterModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FilterModule filterModule) {

      // The filter repository is read by the filter service factory further down, so it is
      // assigned before that factory.
      this.provideFilterRepositoryProvider =
          DoubleCheck.provider(
              FilterModule_ProvideFilterRepositoryFactory.create(
                  filterModule, provideCandyContextDbProvider));

      // The dictionary repository must precede the dictionary service that wraps it.
      this.provideDictionaryRepositoryProvider =
          DoubleCheck.provider(
              FilterModule_ProvideDictionaryRepositoryFactory.create(
                  filterModule, provideCandyContextDbProvider));

      // The dictionary service depends only on its repository. It is shared within this child by
      // the filter service.
      this.provideDictionaryServiceProvider =
          DoubleCheck.provider(
              FilterModule_ProvideDictionaryServiceFactory.create(
                  filterModule, provideDictionaryRepositoryProvider));

      // Takes the context, the filter repository and the dictionary service, all of which are
      // assigned above.
      this.provideIFilterServiceProvider =
          DoubleCheck.provider(
              FilterModule_ProvideIFilterServiceFactory.create(
                  filterModule,
                  provideContextProvider,
                  provideFilterRepositoryProvider,
                  provideDictionaryServiceProvider));

      // A category repository separate from the one in any categories child, but built on the same
      // database context.
      this.provideCategoryRepositoryProvider =
          DoubleCheck.provider(
              FilterModule_ProvideCategoryRepositoryFactory.create(
                  filterModule, provideCandyContextDbProvider));

      // Same inputs as the categories child's service (context, auth, file service and a category
      // repository), but a distinct instance.
      this.provideICategoryServiceProvider =
          DoubleCheck.provider(
              FilterModule_ProvideICategoryServiceFactory.create(
                  filterModule,
                  provideContextProvider,
                  provideAuthServiceProvider,
                  provideFileServiceProvider,
                  provideCategoryRepositoryProvider));

      // Needs both chains completed first, so it is assigned after the filter and category
      // services.
      this.provideFilterPresenterProvider =
          DoubleCheck.provider(
              FilterModule_ProvideFilterPresenterFactory.create(
                  filterModule,
                  provideAuthServiceProvider,
                  provideIFilterServiceProvider,
                  provideICategoryServiceProvider));

      // Uncached resolution for the filter picker.
      this.provideResolutionProvider = FilterModule_ProvideResolutionFactory.create(filterModule);

      this.filterPickerFragmentMembersInjector =
          FilterPickerFragment_MembersInjector.create(
              provideFilterPresenterProvider, provideResolutionProvider);
    }

    /**
     * Sets the filter picker fragment's presenter and resolution.
     */
    @Override
    public void inject(FilterPickerFragment target) {
      filterPickerFragmentMembersInjector.injectMembers(target);
    }
  }

  /**
   * Constructor child. It repeats the category child's product chain with its own instances and
   * ends in a constructor presenter.
   */
  private final class IConstructorComponentImpl implements IConstructorComponent {
    private final ConstructorModule constructorModule;

    private Provider<IProductValueRepository> provideProductValueRepositoryProvider;

    private Provider<IProductImageRepository> provideProductImageRepositoryProvider;

    private Provider<IProductRepository> provideProductRepositoryProvider;

    private Provider<IProductService> provideIProductServiceProvider;

    private Provider<IConstructorContract.Presenter> provideConstructorPresenterProvider;

    private Provider<Resolution> provideResolutionProvider;

    private MembersInjector<CtorFragment> ctorFragmentMembersInjector;

    private IConstructorComponentImpl(ConstructorModule constructorModule) {
      this.constructorModule = Preconditions.checkNotNull(constructorModule);
      initialize(constructorModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ConstructorModule constructorModule) {

      // Value and image repositories precede the product repository that captures them.
      this.provideProductValueRepositoryProvider =
          DoubleCheck.provider(
              ConstructorModule_ProvideProductValueRepositoryFactory.create(
                  constructorModule, provideCandyContextDbProvider));

      this.provideProductImageRepositoryProvider =
          DoubleCheck.provider(
              ConstructorModule_ProvideProductImageRepositoryFactory.create(
                  constructorModule, provideCandyContextDbProvider));

      // Built from the shared database context and the two repositories above.
      this.provideProductRepositoryProvider =
          DoubleCheck.provider(
              ConstructorModule_ProvideProductRepositoryFactory.create(
                  constructorModule,
                  provideCandyContextDbProvider,
                  provideProductValueRepositoryProvider,
                  provideProductImageRepositoryProvider));

      // Product service on the shared context, auth and file services and this child's repository.
      this.provideIProductServiceProvider =
          DoubleCheck.provider(
              ConstructorModule_ProvideIProductServiceFactory.create(
                  constructorModule,
                  provideContextProvider,
                  provideAuthServiceProvider,
                  provideFileServiceProvider,
                  provideProductRepositoryProvider));

      // Cached per child and shared by constructor fragments injected through it.
      this.provideConstructorPresenterProvider =
          DoubleCheck.provider(
              ConstructorModule_ProvideConstructorPresenterFactory.create(
                  constructorModule, provideAuthServiceProvider, provideIProductServiceProvider));

      // Uncached, so each CtorFragment injection calls the module again.
      this.provideResolutionProvider =
          ConstructorModule_ProvideResolutionFactory.create(constructorModule);

      this.ctorFragmentMembersInjector =
          CtorFragment_MembersInjector.create(
              provideConstructorPresenterProvider, provideResolutionProvider);
    }

    /**
     * Sets the constructor fragment's presenter and resolution.
     */
    @Override
    public void inject(CtorFragment target) {
      ctorFragmentMembersInjector.injectMembers(target);
    }
  }

  /**
   * Product child. It has the same repository-service-presenter chain as the category and
   * constructor children, with its own instances.
   */
  private final class IProductComponentImpl implements IProductComponent {
    private final ProductModule productModule;

    private Provider<IProductValueRepository> provideProductValueRepositoryProvider;

    private Provider<IProductImageRepository> provideProductImageRepositoryProvider;

    private Provider<IProductRepository> provideIProductRepositoryProvider;

    private Provider<IProductService> provideIProductServiceProvider;

    private Provider<IProductContract.Presenter> provideProductPresenterProvider;

    private Provider<Resolution> provideResolutionProvider;

    private MembersInjector<BaseProductFragment> baseProductFragmentMembersInjector;

    private IProductComponentImpl(ProductModule productModule) {
      this.productModule = Preconditions.checkNotNull(productModule);
      initialize(productModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProductModule productModule) {

      // Assigned before the product repository, which captures it.
      this.provideProductValueRepositoryProvider =
          DoubleCheck.provider(
              ProductModule_ProvideProductValueRepositoryFactory.create(
                  productModule, provideCandyContextDbProvider));

      this.provideProductImageRepositoryProvider =
          DoubleCheck.provider(
              ProductModule_ProvideProductImageRepositoryFactory.create(
                  productModule, provideCandyContextDbProvider));

      // Combines the database context with the value and image repositories assigned just above.
      this.provideIProductRepositoryProvider =
          DoubleCheck.provider(
              ProductModule_ProvideIProductRepositoryFactory.create(
                  productModule,
                  provideCandyContextDbProvider,
                  provideProductValueRepositoryProvider,
                  provideProductImageRepositoryProvider));

      // Product service on the shared context, auth and file services and this child's repository.
      this.provideIProductServiceProvider =
          DoubleCheck.provider(
              ProductModule_ProvideIProductServiceFactory.create(
                  productModule,
                  provideContextProvider,
                  provideAuthServiceProvider,
                  provideFileServiceProvider,
                  provideIProductRepositoryProvider));

      // Cached per child and shared by product fragments injected through it.
      this.provideProductPresenterProvider =
          DoubleCheck.provider(
              ProductModule_ProvideProductPresenterFactory.create(
                  productModule, provideAuthServiceProvider, provideIProductServiceProvider));

      // Uncached resolution.
      this.provideResolutionProvider = ProductModule_ProvideResolutionFactory.create(productModule);

      this.baseProductFragmentMembersInjector =
          BaseProductFragment_MembersInjector.create(
              provideProductPresenterProvider, provideResolutionProvider);
    }

    /**
     * Sets the base product fragment's presenter and resolution.
     */
    @Override
    public void inject(BaseProductFragment target) {
      baseProductFragmentMembersInjector.injectMembers(target);
    }
  }

  /**
   * Stock child: a stock repository, a stock service and a presenter, all cached per child.
   */
  private final class IStockComponentImpl implements IStockComponent {
    private final StockModule stockModule;

    private Provider<IStockRepository> provideStockRepositoryProvider;

    private Provider<IStockService> provideIStockServiceProvider;

    private Provider<IStockContract.Presenter> provideStockPresenterProvider;

    private Provider<Resolution> provideResolutionProvider;

    private MembersInjector<StockFragment> stockFragmentMembersInjector;

    private IStockComponentImpl(StockModule stockModule) {
      this.stockModule = Preconditions.checkNotNull(stockModule);
      initialize(stockModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StockModule stockModule) {

      // Built on the shared database context before the service that reads it.
      this.provideStockRepositoryProvider =
          DoubleCheck.provider(
              StockModule_ProvideStockRepositoryFactory.create(
                  stockModule, provideCandyContextDbProvider));

      // Stock service on the shared context, auth and file services and this child's repository.
      this.provideIStockServiceProvider =
          DoubleCheck.provider(
              StockModule_ProvideIStockServiceFactory.create(
                  stockModule,
                  provideContextProvider,
                  provideAuthServiceProvider,
                  provideFileServiceProvider,
                  provideStockRepositoryProvider));

      // Cached per child. It takes auth and the stock service.
      this.provideStockPresenterProvider =
          DoubleCheck.provider(
              StockModule_ProvideStockPresenterFactory.create(
                  stockModule, provideAuthServiceProvider, provideIStockServiceProvider));

      // Uncached resolution.
      this.provideResolutionProvider = StockModule_ProvideResolutionFactory.create(stockModule);

      this.stockFragmentMembersInjector =
          StockFragment_MembersInjector.create(provideStockPresenterProvider, provideResolutionProvider);
    }

    /**
     * Sets the stock fragment's presenter and resolution.
     */
    @Override
    public void inject(StockFragment target) {
      stockFragmentMembersInjector.injectMembers(target);
    }
  }

  /**
   * Download-service child. It builds four loader-and-saver objects (dictionary, product, stock
   * and filter), each pairing the shared API with a service from this child. It then builds a
   * presenter that receives all four, plus a notifier service.
   */
  private final class IDownloadServiceComponentImpl implements IDownloadServiceComponent {
    private final DownloadServiceModule downloadServiceModule;

    private Provider<IDictionaryRepository> provideDictionaryRepositoryProvider;

    private Provider<IDictionaryService> provideDictionaryServiceProvider;

    private Provider<DictionaryLoaderAndSaver> provideDictionaryLoaderAndSaverProvider;

    private Provider<IProductValueRepository> provideProductValueRepositoryProvider;

    private Provider<IProductImageRepository> provideProductImageRepositoryProvider;

    private Provider<IProductRepository> provideProductRepositoryProvider;

    private Provider<IProductService> provideIProductServiceProvider;

    private Provider<ProductLoaderAndSaver> provideProductLoaderAndSaverProvider;

    private Provider<IStockRepository> provideStockRepositoryProvider;

    private Provider<IStockService> provideIStockServiceProvider;

    private Provider<StockLoaderAndSaver> provideStockLoaderAndSaverProvider;

    private Provider<IFilterRepository> provideFilterRepositoryProvider;

    private Provider<IFilterService> provideIFilterServiceProvider;

    private Provider<FilterLoaderAndSaver> provideFilterLoaderAndSaverProvider;

    private Provider<IDownloadInfoContract.Presenter> provideDownloadInfoContractPresenterProvider;

    private Provider<IDownloadNotifierService> provideDownloadNotifierServiceProvider;

    private MembersInjector<DownloadInfoIntentService> downloadInfoIntentServiceMembersInjector;

    private IDownloadServiceComponentImpl(DownloadServiceModule downloadServiceModule) {
      this.downloadServiceModule = Preconditions.checkNotNull(downloadServiceModule);
      initialize(downloadServiceModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DownloadServiceModule downloadServiceModule) {

      // The dictionary chain starts first because the dictionary service is read later by the
      // product loader and the filter service.
      this.provideDictionaryRepositoryProvider =
          DoubleCheck.provider(
              DownloadServiceModule_ProvideDictionaryRepositoryFactory.create(
                  downloadServiceModule, provideCandyContextDbProvider));

      // Cached within this child, so the dictionary loader, product loader and filter service all
      // get the same dictionary service.
      this.provideDictionaryServiceProvider =
          DoubleCheck.provider(
              DownloadServiceModule_ProvideDictionaryServiceFactory.create(
                  downloadServiceModule, provideDictionaryRepositoryProvider));

      // Pairs the shared API with the dictionary service assigned just above.
      this.provideDictionaryLoaderAndSaverProvider =
          DoubleCheck.provider(
              DownloadServiceModule_ProvideDictionaryLoaderAndSaverFactory.create(
                  downloadServiceModule, provideApiServiceProvider, provideDictionaryServiceProvider));

      // The product repository chain mirrors the other children but has its own instances.
      this.provideProductValueRepositoryProvider =
          DoubleCheck.provider(
              DownloadServiceModule_ProvideProductValueRepositoryFactory.create(
                  downloadServiceModule, provideCandyContextDbProvider));

      this.provideProductImageRepositoryProvider =
          DoubleCheck.provider(
              DownloadServiceModule_ProvideProductImageRepositoryFactory.create(
                  downloadServiceModule, provideCandyContextDbProvider));

      // Built from the database context and the two product sub-repositories above.
      this.provideProductRepositoryProvider =
          DoubleCheck.provider(
              DownloadServiceModule_ProvideProductRepositoryFactory.create(
                  downloadServiceModule,
                  provideCandyContextDbProvider,
                  provideProductValueRepositoryProvider,
                  provideProductImageRepositoryProvider));

      // Product service on the shared context, auth and file services and this child's product
      // repository.
      this.provideIProductServiceProvider =
          DoubleCheck.provider(
              DownloadServiceModule_ProvideIProductServiceFactory.create(
                  downloadServiceModule,
                  provideContextProvider,
                  provideAuthServiceProvider,
                  provideFileServiceProvider,
                  provideProductRepositoryProvider));

      // Needs the API, the root's next-update service, and this child's dictionary and product
      // services. All four are assigned by this point.
      this.provideProductLoaderAndSaverProvider =
          DoubleCheck.provider(
              DownloadServiceModule_ProvideProductLoaderAndSaverFactory.create(
                  downloadServiceModule,
                  provideApiServiceProvider,
                  provideNextUpdateServiceProvider,
                  provideDictionaryServiceProvider,
                  provideIProductServiceProvider));

      // Stock repository for the stock loader, built on the shared database context.
      this.provideStockRepositoryProvider =
          DoubleCheck.provider(
              DownloadServiceModule_ProvideStockRepositoryFactory.create(
                  downloadServiceModule, provideCandyContextDbProvider));

      // Stock service with the same inputs as in the stock child, but as a separate instance.
      this.provideIStockServiceProvider =
          DoubleCheck.provider(
              DownloadServiceModule_ProvideIStockServiceFactory.create(
                  downloadServiceModule,
                  provideContextProvider,
                  provideAuthServiceProvider,
                  provideFileServiceProvider,
                  provideStockRepositoryProvider));

      // Pairs the API with this child's stock service.
      this.provideStockLoaderAndSaverProvider =
          DoubleCheck.provider(
              DownloadServiceModule_ProvideStockLoaderAndSaverFactory.create(
                  downloadServiceModule, provideApiServiceProvider, provideIStockServiceProvider));

      // Filter repository on the shared database context.
      this.provideFilterRepositoryProvider =
          DoubleCheck.provider(
              DownloadServiceModule_ProvideFilterRepositoryFactory.create(
                  downloadServiceModule, provideCandyContextDbProvider));

      // Reuses this child's dictionary service, so filter and dictionary data go through one
      // service instance.
      this.provideIFilterServiceProvider =
          DoubleCheck.provider(
              DownloadServiceModule_ProvideIFilterServiceFactory.create(
                  downloadServiceModule,
                  provideContextProvider,
                  provideFilterRepositoryProvider,
                  provideDictionaryServiceProvider));

      // Pairs the API with the filter service.
      this.provideFilterLoaderAndSaverProvider =
          DoubleCheck.provider(
              DownloadServiceModule_ProvideFilterLoaderAndSaverFactory.create(
                  downloadServiceModule, provideApiServiceProvider, provideIFilterServiceProvider));

      // Assigned after all four loaders because it captures each of their providers, together with
      // the API and the next-update service.
      this.provideDownloadInfoContractPresenterProvider =
          DoubleCheck.provider(
              DownloadServiceModule_ProvideDownloadInfoContractPresenterFactory.create(
                  downloadServiceModule,
                  provideApiServiceProvider,
                  provideNextUpdateServiceProvider,
                  provideDictionaryLoaderAndSaverProvider,
                  provideProductLoaderAndSaverProvider,
                  provideStockLoaderAndSaverProvider,
                  provideFilterLoaderAndSaverProvider));

      // Notifier service built from the shared context only.
      this.provideDownloadNotifierServiceProvider =
          DoubleCheck.provider(
              DownloadServiceModule_ProvideDownloadNotifierServiceFactory.create(
                  downloadServiceModule, provideContextProvider));

      // Injects the presenter, the notifier and the root's updater data service into the intent
      // service.
      this.downloadInfoIntentServiceMembersInjector =
          DownloadInfoIntentService_MembersInjector.create(
              provideDownloadInfoContractPresenterProvider,
              provideDownloadNotifierServiceProvider,
              provideUpdaterDataServiceProvider);
    }

    /**
     * The first injection through a child builds the whole loader graph on demand through the
     * cached providers.
     */
    @Override
    public void inject(DownloadInfoIntentService target) {
      downloadInfoIntentServiceMembersInjector.injectMembers(target);
    }
  }

  /**
   * Check-download child. It needs no repositories: the presenter is built from three root
   * services, and the activity receives those services directly as well.
   */
  private final class ICheckDownloadServiceComponentImpl implements ICheckDownloadServiceComponent {
    private final CheckDownloadServiceModule checkDownloadServiceModule;

    private Provider<ICheckDownloadContract.Presenter> provideCheckDownloadContractPresenterProvider;

    private Provider<Resolution> provideResolutionProvider;

    private MembersInjector<CheckDownloadActivity> checkDownloadActivityMembersInjector;

    private ICheckDownloadServiceComponentImpl(CheckDownloadServiceModule checkDownloadServiceModule) {
      this.checkDownloadServiceModule = Preconditions.checkNotNull(checkDownloadServiceModule);
      initialize(checkDownloadServiceModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CheckDownloadServiceModule checkDownloadServiceModule) {

      // Cached per child and built from the root's next-update, auth and alarm services.
      this.provideCheckDownloadContractPresenterProvider =
          DoubleCheck.provider(
              CheckDownloadServiceModule_ProvideCheckDownloadContractPresenterFactory.create(
                  checkDownloadServiceModule,
                  provideNextUpdateServiceProvider,
                  provideAuthServiceProvider,
                  provideNextUpdateAlarmRegisterServiceProvider));

      // Uncached resolution, with a fresh module call per injection.
      this.provideResolutionProvider =
          CheckDownloadServiceModule_ProvideResolutionFactory.create(checkDownloadServiceModule);

      // Injects five values into the activity. The auth, alarm and updater services come from the
      // root's shared caches; the presenter and resolution come from this child.
      this.checkDownloadActivityMembersInjector =
          CheckDownloadActivity_MembersInjector.create(
              provideAuthServiceProvider,
              provideNextUpdateAlarmRegisterServiceProvider,
              provideCheckDownloadContractPresenterProvider,
              provideUpdaterDataServiceProvider,
              provideResolutionProvider);
    }

    /**
     * Sets all five activity fields, building any root services not yet requested.
     */
    @Override
    public void inject(CheckDownloadActivity target) {
      checkDownloadActivityMembersInjector.injectMembers(target);
    }
  }
}
