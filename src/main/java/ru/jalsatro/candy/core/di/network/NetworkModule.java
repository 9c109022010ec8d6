/*
 * Dagger module that supplies the RxJava2 call adapter and the Gson converter, which GsonApiModule
 * then passes to Retrofit.
 */
package ru.jalsatro.candy.core.di.network;

import com.google.gson.GsonBuilder;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import ru.jalsatro.candy.api.entity.ValueApiModel;
import ru.jalsatro.candy.core.di.helpers.deserializers.ValueApiModelDeserializer;

@dagger.Module
public class NetworkModule {
    @Provides
    @Singleton
    RxJava2CallAdapterFactory provideRxAdapter(){
        return RxJava2CallAdapterFactory.create();
    }

    /**
     * Unscoped, so every request builds a new Gson; registering ValueApiModelDeserializer routes
     * each ValueApiModel response through its expand handling.
     */
    @Provides
    GsonConverterFactory provideGsonClient(){
        return GsonConverterFactory.create(new GsonBuilder()
                .registerTypeAdapter(ValueApiModel.class, new ValueApiModelDeserializer())
                .create());
    }
}
