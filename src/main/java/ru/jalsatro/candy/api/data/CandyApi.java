package ru.jalsatro.candy.api.data;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import ru.jalsatro.candy.api.entity.DictionariesModel;
import ru.jalsatro.candy.api.entity.LoginModel;
import ru.jalsatro.candy.api.entity.RegistrationModel;
import ru.jalsatro.candy.api.entity.StockApiModel;
import ru.jalsatro.candy.api.entity.productModels.FiltersModel;
import ru.jalsatro.candy.api.entity.productModels.ProductApiDishwashersModel;
import ru.jalsatro.candy.api.entity.productModels.ProductApiExhaustModel;
import ru.jalsatro.candy.api.entity.productModels.ProductApiFridgeModel;
import ru.jalsatro.candy.api.entity.productModels.ProductApiHeatingSurfacesModel;
import ru.jalsatro.candy.api.entity.productModels.ProductApiMicrowavesModel;
import ru.jalsatro.candy.api.entity.productModels.ProductApiOvenSurfacesModel;
import ru.jalsatro.candy.api.entity.productModels.ProductApiWasherModel;

/**
 * Интерфейс обращения в WEB API компании Candy
 */
public interface CandyApi {

    /**
     * Вход в сервис
     *
     * @return Ответ сервера
     */
    @Headers("Content-Type: application/json")
    @POST("/api/auth/login")
    Observable<Response<Void>> auth(@Body LoginModel loginModel);

    /**
     * Регистрация дизайнера
     *
     * @return Ответ сервера
     */
    @Headers("Content-Type: application/json")
    @POST("/api/registration/designer")
    Observable<Response<Void>> registration(@Body RegistrationModel registrationModel);

    /**
     * Список объявлений
     *
     * @return Список объявлений
     */
    @Headers("Content-Type: application/json")
    @GET("/api/ads")
    Observable<List<StockApiModel>> ads();

    /**
     * Список фильтров
     *
     * @return Фильтры
     */
    @Headers("Content-Type: application/json")
    @GET("/api/filters")
    Observable<FiltersModel> filters();

    /**
     * Список справочников
     *
     * @return Справочники
     */
    @Headers("Content-Type: application/json")
    @GET("/api/dictionaries")
    Observable<DictionariesModel> dictionaries();

    /**
     * Плиты и поверхности
     *
     * @param fromDate Дата последнего обновления
     */
    @Headers("Content-Type: application/json")
    @GET("/api/catalog/oven/{timestamp}")
    Observable<List<ProductApiOvenSurfacesModel>> catalogOven(@Path(value = "timestamp", encoded = true) String fromDate);

    /**
     * Посудомоечные машины
     *
     * @param fromDate Дата последнего обновления
     */
    @Headers("Content-Type: application/json")
    @GET("/api/catalog/dishwashers/{timestamp}")
    Observable<List<ProductApiDishwashersModel>> catalogDishwashers(@Path(value = "timestamp", encoded = true) String fromDate);

    /**
     * Холодильники
     *
     * @param fromDate Дата последнего обновления
     */
    @Headers("Content-Type: application/json")
    @GET("/api/catalog/fridge/{timestamp}")
    Observable<List<ProductApiFridgeModel>> catalogFridge(@Path(value = "timestamp", encoded = true) String fromDate);

    /**
     * Нагревательные поверхности
     *
     * @param fromDate Дата последнего обновления
     */
    @Headers("Content-Type: application/json")
    @GET("/api/catalog/heating_surfaces/{timestamp}")
    Observable<List<ProductApiHeatingSurfacesModel>> catalogHeatingSurfaces(@Path(value = "timestamp", encoded = true) String fromDate);

    /**
     * Микроволновки
     *
     * @param fromDate Дата последнего обновления
     */
    @Headers("Content-Type: application/json")
    @GET("/api/catalog/microwaves/{timestamp}")
    Observable<List<ProductApiMicrowavesModel>> catalogMicrowaves(@Path(value = "timestamp", encoded = true) String fromDate);

    /**
     * Стиральные машины
     *
     * @param fromDate Дата последнего обновления
     */
    @Headers("Content-Type: application/json")
    @GET("/api/catalog/washer/{timestamp}")
    Observable<List<ProductApiWasherModel>> catalogWasher(@Path(value = "timestamp", encoded = true) String fromDate);

    /**
     * Вытяжки
     *
     * @param fromDate Дата последнего обновления
     */
    @Headers("Content-Type: application/json")
    @GET("/api/catalog/exhaust/{timestamp}")
    Observable<List<ProductApiExhaustModel>> catalogExhaust(@Path(value = "timestamp", encoded = true) String fromDate);
}
