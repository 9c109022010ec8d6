/*
 * Contract for turning a response of type T2 into state written into a caller-supplied
 * OperationResult.
 */
package ru.jalsatro.candy.core.helpers.ResultResponceHelpers;

import ru.jalsatro.candy.core.helpers.OperationResult;

public abstract class BaseResponseAnalyzing<T1 extends OperationResult, T2> {
    public abstract void AnalyzAndInitResult(T1 result, T2 response)throws Exception;
}
