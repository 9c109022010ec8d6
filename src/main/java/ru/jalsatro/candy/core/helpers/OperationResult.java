/*
 * Mutable holder pairing an operation's value with a Result status and an int error code;
 * reInitProperty lets one instance be reused.
 */
package ru.jalsatro.candy.core.helpers;

import ru.jalsatro.candy.constants.enums.Result;

public class OperationResult<T> {

    private T mValue;
    private Result mResult;
    private int mError;

    /**
     * Leaves value and result null and error 0 until reInitProperty is called.
     */
    public OperationResult() {}
    public OperationResult(T value, Result result, int error)
    {
        mValue =  value;
        mResult = result;
        mError = error;
    }

    public T getValue() {
        return mValue;
    }
    public Result getResult(){
        return mResult;
    }
    public int getError(){
        return mError;
    }

    public void reInitProperty(T value, Result result, int error)
    {
       mValue   = value;
       mResult  = result;
       mError   = error;
    }
}
