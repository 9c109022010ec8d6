/*
 * Root singleton dependency graph built from the application module plus the network, Gson API and
 * response-analyzing modules. The inject methods fill the injected members of the listed
 * activities, fragments, holders and adapters. apiService and context expose two bindings
 * directly. Each plus method takes a feature module and returns that feature's component, built on
 * top of this graph so that features can add their own objects alongside the shared services.
 */
package ru.jalsatro.candy.core.di.application;

import android.content.Context;

import dagger.Component;

import javax.inject.Singleton;

import ru.jalsatro.candy.api.data.CandyApi;
import ru.jalsatro.candy.core.di.categories.CategoriesModule;
import ru.jalsatro.candy.core.di.categories.ICategoriesComponent;
import ru.jalsatro.candy.core.di.category.CategoryModule;
import ru.jalsatro.candy.core.di.category.ICategoryComponent;
import ru.jalsatro.candy.core.di.checkDownload.CheckDownloadServiceModule;
import ru.jalsatro.candy.core.di.checkDownload.ICheckDownloadServiceComponent;
import ru.jalsatro.candy.core.di.constructor.ConstructorModule;
import ru.jalsatro.candy.core.di.constructor.IConstructorComponent;
import ru.jalsatro.candy.core.di.downloadService.DownloadServiceModule;
import ru.jalsatro.candy.core.di.downloadService.IDownloadServiceComponent;
import ru.jalsatro.candy.core.di.filter.FilterModule;
import ru.jalsatro.candy.core.di.filter.IFilterComponent;
import ru.jalsatro.candy.core.di.helpers.ResponceAnalyzingModule;
import ru.jalsatro.candy.core.di.network.GsonApiModule;
import ru.jalsatro.candy.core.di.network.NetworkModule;
import ru.jalsatro.candy.core.di.product.IProductComponent;
import ru.jalsatro.candy.core.di.product.ProductModule;
import ru.jalsatro.candy.core.di.register.IRegisterComponent;
import ru.jalsatro.candy.core.di.register.RegisterModule;
import ru.jalsatro.candy.core.di.stock.IStockComponent;
import ru.jalsatro.candy.core.di.stock.StockModule;
import ru.jalsatro.candy.core.di.user.AuthModule;
import ru.jalsatro.candy.core.di.user.IAuthComponent;
import ru.jalsatro.candy.core.presentation.RegisterLocalBroadCastActivity;
import ru.jalsatro.candy.ui.activities.navigation.BaseNavigationActivity;
import ru.jalsatro.candy.ui.fragments.categories.CategoryHolder;
import ru.jalsatro.candy.ui.fragments.category.ProductHolder;
import ru.jalsatro.candy.ui.fragments.constructor.CtorItem.BaseCtorItemFragment;
import ru.jalsatro.candy.ui.fragments.login.LoginFragment;
import ru.jalsatro.candy.ui.fragments.stock.StockAdapter;

@Singleton
@Component(
		modules = {
				AppModule.class,
				NetworkModule.class,
				GsonApiModule.class,
				ResponceAnalyzingModule.class
		}
)
public interface IAppComponent {

	// Members injection works on the exact declared type only, so a subclass instance passed here
	// gets only the fields of the declared class and its supertypes filled.
	void inject(BaseNavigationActivity activity);
	void inject(LoginFragment fragment);
	void inject(StockAdapter stockAdapter);
	void inject(BaseCtorItemFragment ctorItemFragment);
	void inject(CategoryHolder holder);
	void inject(ProductHolder holder);
	void inject(RegisterLocalBroadCastActivity registerActivity);

	// Provision methods let holders of the component fetch the API client and the Context directly
	// instead of through injected fields.
	CandyApi apiService();
	Context context();

	// Each call returns a new component built around the module passed in.
	IDownloadServiceComponent plus(DownloadServiceModule module);
	ICategoriesComponent plus(CategoriesModule module);
	IProductComponent plus(ProductModule module);
	ICategoryComponent plus(CategoryModule module);
	IConstructorComponent plus(ConstructorModule module);
	ICheckDownloadServiceComponent plus(CheckDownloadServiceModule module);
	IAuthComponent plus(AuthModule module);
	IRegisterComponent plus(RegisterModule module);
	IFilterComponent plus(FilterModule module);
	IStockComponent plus(StockModule module);
}
