/*
 * Dagger module that builds the CandyApi Retrofit client once per component. It combines the
 * injected Gson converter and RxJava2 call adapter with the base URL.
 */
package ru.jalsatro.candy.core.di.network;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.jalsatro.candy.api.data.CandyApi;

@dagger.Module
public class GsonApiModule {
    /**
     * Read once at class load from the candy.api.url system property, with a built-in fallback;
     * Retrofit rejects a base URL whose path does not end in a slash.
     */
    private final static String BASE_URL = System.getProperty("candy.api.url", "http://203.0.113.10/");

    @Provides
    @Singleton
    CandyApi provideApiService(GsonConverterFactory gsonProvider, RxJava2CallAdapterFactory rxAdapterFactory)
    {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(gsonProvider)
                .addCallAdapterFactory(rxAdapterFactory)
                .build();
        return retrofit.create(CandyApi.class);
    }
}
