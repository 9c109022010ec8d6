/*
 * Interprets a registration response: 201 marks success. Otherwise the error body is parsed as
 * JSON, and the first non-null field of code and email picks the error message, with the generic
 * error as fallback.
 */
package ru.jalsatro.candy.core.helpers.ResultResponceHelpers;

import org.json.JSONObject;

import retrofit2.Response;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.constants.enums.Result;
import ru.jalsatro.candy.core.helpers.OperationResult;

public class RegisterResponseAnalyzing extends BaseResponseAnalyzing<OperationResult<Boolean>, Response<Void>> {
    @Override
    public void AnalyzAndInitResult(OperationResult<Boolean> result, Response<Void> response) throws Exception {
        if (response.code() == 201) {
            //Обрабатываем что провернут успешно
            result.reInitProperty(true, Result.Success, 0);
            return;
        }
        // A body that is not a JSON object makes the JSONObject constructor throw, and the
        // exception passes to the caller through the declared throws clause.
        JSONObject jObjError = new JSONObject(response.errorBody().string());

        // code is tested before email, so a body with both non-null reports the invalid-code
        // message.
        if (!jObjError.isNull("code")) {
            //Неверный код
            result.reInitProperty(false, Result.Error, R.string.codeIsInvalid);
            return;
        }
        if (!jObjError.isNull("email")) {
            //Email уже занят
            result.reInitProperty(false, Result.Error, R.string.emailIsAlrady);
            return;
        }

        result.reInitProperty(false, Result.Error, R.string.error_base);
    }
}
