/*
 * Maps the HTTP status of a bodiless sign-in response onto the caller's OperationResult through a
 * single reInitProperty call. 200 gives success with message id 0, 423 and 422 each give their own
 * error string, and any other code gives the generic error.
 */
package ru.jalsatro.candy.core.helpers.ResultResponceHelpers;

import retrofit2.Response;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.constants.enums.Result;
import ru.jalsatro.candy.core.helpers.OperationResult;

public class AuthResponseAnalyzing extends BaseResponseAnalyzing<OperationResult<Boolean>, Response<Void>> {
    @Override
    public void AnalyzAndInitResult(OperationResult<Boolean> result, Response<Void> response) throws Exception {
        // The checks run in this order and each matching branch returns, so only the first match
        // writes the result.
        if (response.code() == 200) {
            //Обрабатываем что провернут успешно
            result.reInitProperty(true, Result.Success, 0);
            return;
        }
        if(response.code()== 423) {
            result.reInitProperty(false, Result.Error, R.string.error_password_login_step);
            return;

        }
        if(response.code()== 422) {
            //Обрабатываем что неверный логин\пароль
            result.reInitProperty(false, Result.Error, R.string.error_password_login);
            return;
        }

        result.reInitProperty(false, Result.Error, R.string.error_base);
    }
}
