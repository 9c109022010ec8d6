/*
 * Dagger module that supplies the application-wide objects: the Context given at construction, the
 * database context, repositories and services. Each provider is scoped @Singleton, so within one
 * component each object is built once and then reused. The database context feeds both
 * repositories. The user repository joins the Context, the API client and a response analyzer in
 * the auth service. The API client and the response analyzer are not provided here.
 */
package ru.jalsatro.candy.core.di.application;

import android.content.Context;
import android.support.annotation.NonNull;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import ru.jalsatro.candy.api.data.CandyApi;
import ru.jalsatro.candy.core.helpers.ResultResponceHelpers.ResponseAnalyzingFactory;
import ru.jalsatro.candy.domain.dB.DbContext.CandyDbContext;
import ru.jalsatro.candy.domain.dB.DbContext.IDbContext;
import ru.jalsatro.candy.domain.repositories.nextUpdate.INextUpdateRepository;
import ru.jalsatro.candy.domain.repositories.nextUpdate.NextUpdateRepository;
import ru.jalsatro.candy.domain.repositories.user.IUserRepository;
import ru.jalsatro.candy.domain.repositories.user.UserRepository;
import ru.jalsatro.candy.logic.services.auth.AuthService;
import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.logic.services.calculateNextUpdate.BaseCalculateNextUpdate;
import ru.jalsatro.candy.logic.services.calculateNextUpdate.CalculateWeekNextUpdateService;
import ru.jalsatro.candy.logic.services.files.IImgService;
import ru.jalsatro.candy.logic.services.files.ImgService;
import ru.jalsatro.candy.logic.services.nextUpdate.INextUpdateService;
import ru.jalsatro.candy.logic.services.nextUpdate.NextUpdateService;
import ru.jalsatro.candy.logic.services.notify.alarmNotifier.AlarmNotifyService;
import ru.jalsatro.candy.logic.services.notify.alarmNotifier.IAlarmNotifyService;
import ru.jalsatro.candy.logic.services.updaterData.IUpdaterDataService;
import ru.jalsatro.candy.logic.services.updaterData.UpdaterDataService;

@Module
public final class AppModule {

	/**
	 * The only state the module holds; every provider that needs a Context receives it through
	 * provideContext.
	 */
	private Context appContext;

	public AppModule(@NonNull Context context){
		this.appContext= context;
	}

	@Provides
	@Singleton
	Context provideContext(){
		return appContext;
	}

	@Provides
	@Singleton
	IDbContext provideCandyContextDb(Context context) {
		return new CandyDbContext(context);
	}

	@Provides
	@Singleton
	IUserRepository provideUserRepository(IDbContext context) {
		return new UserRepository(context);
	}

	@Provides
	@Singleton
	IUpdaterDataService provideUpdaterDataService(){
		return new UpdaterDataService();
	}

	@Provides
	@Singleton
	INextUpdateRepository provideNextUpdateDataSource(IDbContext context) {
		return new NextUpdateRepository(context);
	}

	@Provides
	@Singleton
	IAuthService provideAuthService(Context context,
									IUserRepository repository,
									CandyApi api,
									ResponseAnalyzingFactory responseAnalyzingFactory) {
		return new AuthService(context, repository, api,responseAnalyzingFactory);
	}

	@Provides
	@Singleton
	IImgService provideFileService(Context context){
		return new ImgService(context);
	}

	@Provides
	@Singleton
	BaseCalculateNextUpdate provideBaseCalculateNextUpdate(){
		// BaseCalculateNextUpdate is bound to CalculateWeekNextUpdateService here, so
		// NextUpdateService receives this implementation.
		return new CalculateWeekNextUpdateService();
	}

	@Provides
	@Singleton
	INextUpdateService provideNextUpdateService(Context context,
												INextUpdateRepository repository,
												BaseCalculateNextUpdate calculateNextUpdate){
		return new NextUpdateService(context, repository, calculateNextUpdate);
	}

	@Provides
	@Singleton
	IAlarmNotifyService provideNextUpdateAlarmRegisterService() {
		return new AlarmNotifyService();
	}
}
