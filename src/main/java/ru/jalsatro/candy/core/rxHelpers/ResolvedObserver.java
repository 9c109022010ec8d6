/*
 * Subscribes to an Rx stream with plain callbacks. Every value goes to the onNext consumer. Any
 * failure, whether it comes from the stream or is thrown by that consumer, is sorted for the
 * shared Resolution before the optional onError consumer sees the raw throwable.
 */
package ru.jalsatro.candy.core.rxHelpers;

import java.io.IOException;

import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import retrofit2.HttpException;
import ru.jalsatro.candy.core.errorHandlers.Resolution;

/**
 * Hands each value to onNext. An error goes to the Resolution first (HTTP status, no connection,
 * anything else), then to the optional onError.
 */
public class ResolvedObserver<T> extends DisposableObserver<T> {
    private final Resolution mResolution;
    private final Consumer<T> mOnNext;
    private final Consumer<Throwable> mOnError;

    public ResolvedObserver(Resolution resolution, Consumer<T> onNext) {
        this(resolution, onNext, null);
    }

    public ResolvedObserver(Resolution resolution, Consumer<T> onNext, Consumer<Throwable> onError) {
        mResolution = resolution;
        mOnNext = onNext;
        mOnError = onError;
    }

    @Override
    public void onNext(T t) {
        // A consumer that throws is reported through onError, so the Resolution shows it just like
        // a failure from the stream.
        try {
            mOnNext.accept(t);
        } catch (Exception e) {
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        // A retrofit2 HttpException means a response arrived with a non-2xx status such as 401,
        // while an IOException such as a timeout means no response came at all.
        if (e instanceof HttpException) {
            mResolution.onHttpException((HttpException) e);
        } else if (e instanceof IOException) {
            mResolution.onConnectivityUnavailable();
        } else {
            // Throwables that are not Exceptions, an Error for instance, are wrapped so that
            // onBaseError always receives an Exception.
            mResolution.onBaseError(e instanceof Exception ? (Exception) e : new Exception(e));
        }
        if (mOnError != null) {
            // Anything the extra callback throws is swallowed, so a failing callback changes
            // nothing after the Resolution has reported.
            try {
                mOnError.accept(e);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Completion needs no action, and callers get no signal for the end of the stream.
     */
    @Override
    public void onComplete() {
    }
}
