package ru.jalsatro.candy;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import ru.jalsatro.candy.stub.CandyApiStub;

/**
 * Starts the stub API once per JVM on a free loopback port and points candy.api.url at it before
 * any test's App is created; the stub and this runner stay outside Robolectric's sandbox, so all
 * tests share them.
 */
public class ApiTestRunner extends RobolectricTestRunner {
    public static final CandyApiStub STUB;

    static {
        try {
            STUB = CandyApiStub.start(0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("candy.api.url", STUB.baseUrl());
    }

    public ApiTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("ru.jalsatro.candy.stub")
                .doNotAcquireClass(ApiTestRunner.class.getName())
                .build();
    }
}
