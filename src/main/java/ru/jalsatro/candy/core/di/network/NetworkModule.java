package ru.jalsatro.candy.core.di.network;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class NetworkModule {
    @Provides
    @Singleton
    RxJava2CallAdapterFactory provideRxAdapter(){
        return RxJava2CallAdapterFactory.create();
    }

    @Provides
    GsonConverterFactory provideGsonClient(){
        return GsonConverterFactory.create();
    }
}
