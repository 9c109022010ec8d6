/*
 * Dagger module that supplies a ResponseAnalyzingFactory; the @Singleton binding lets the owning
 * component create it once and reuse it.
 */
package ru.jalsatro.candy.core.di.helpers;

import dagger.Provides;

import javax.inject.Singleton;

import ru.jalsatro.candy.core.helpers.ResultResponceHelpers.ResponseAnalyzingFactory;

@dagger.Module
public class ResponceAnalyzingModule {

    @Provides
    @Singleton ResponseAnalyzingFactory provideResponseAnalyzingFactory()
    {
        return new ResponseAnalyzingFactory();
    }
}
