/*
 * Checks the registration field rules and how the sign-in and registration response analyzers turn
 * HTTP answers into a result and an error code. The field test builds a Register from nine valid
 * strings plus an agreement flag, spoils one input per round, validates, and expects only that
 * field's isValid flag to be false. The answer tests feed Retrofit responses to each analyzer
 * through a fresh OperationResult and compare result and error, joined into one string, with the
 * expected pair.
 */
package ru.jalsatro.candy;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;

import retrofit2.Response;

import ru.jalsatro.candy.constants.enums.Result;
import ru.jalsatro.candy.core.helpers.OperationResult;
import ru.jalsatro.candy.core.helpers.ResultResponceHelpers.AuthResponseAnalyzing;
import ru.jalsatro.candy.core.helpers.ResultResponceHelpers.RegisterResponseAnalyzing;
import ru.jalsatro.candy.entities.Register;

/** The rules under J6 and J7: the registration fields' checks and the answers the analyzers tell apart. */
@RunWith(ApiTestRunner.class)
public class EntryRulesTest {

    /** Each field invalid alone marks only that field (getters in constructor order). */
    @Test
    public void eachRegistrationFieldIsCheckedAlone() {
        String[] valid = {"Иванова", "Анна", "Сергеевна", "Студия", "Москва", "anna@mail.ru", "+7 900", "1", "secret"};
        // Each entry replaces the valid string at the same index; the email and password
        // replacements are not empty, so those two checks must reject more than emptiness.
        String[] invalid = {"", "", "", "", "", "anna@mail", "", "", " 12345 "};
        // The loop makes ten rounds for nine strings: rounds 0 to 8 spoil that string field, and
        // round 9 keeps every string valid and spoils the tenth flag instead.
        for (int bad = 0; bad <= valid.length; bad++) {
            String[] v = valid.clone();
            if (bad < valid.length) v[bad] = invalid[bad];
            // The last argument is true in rounds 0 to 8 and false only in round 9, so getCheckAff
            // is invalid only there.
            Register r = new Register(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], bad != valid.length);
            r.validate();
            boolean[] flags = {r.getLastName().isValid(), r.getName().isValid(), r.getMiddleName().isValid(),
                    r.getStudioName().isValid(), r.getStudioAddress().isValid(), r.getEmail().isValid(),
                    r.getTelNumber().isValid(), r.getCode().isValid(), r.getPass().isValid(), r.getCheckAff().isValid()};
            boolean[] expected = new boolean[flags.length];
            Arrays.fill(expected, true);
            expected[bad] = false;
            // Comparing the Arrays.toString forms shows every flag in a failure message, and
            // "field " plus the round names which input was spoiled.
            assertEquals("field " + bad, Arrays.toString(expected), Arrays.toString(flags));
        }
    }

    @Test
    public void signInAnswers() throws Exception {
        // Success followed by 0 means a success leaves the error code at 0; in the error lines the
        // "" is needed, because an enum plus an int does not compile.
        assertEquals(Result.Success + "0", auth(Response.success(200, null)));
        // Only 200 counts as a sign-in success here; 201 falls to the base error.
        assertEquals(Result.Error + "" + R.string.error_base, auth(Response.success(201, null)));
        assertEquals(Result.Error + "" + R.string.error_password_login, auth(error(422, "{}")));
        assertEquals(Result.Error + "" + R.string.error_password_login_step, auth(error(423, "{}")));
        assertEquals(Result.Error + "" + R.string.error_base, auth(error(500, "")));
    }

    @Test
    public void registrationAnswers() throws Exception {
        // Registration succeeds on 201, unlike sign-in, which needs 200.
        assertEquals(Result.Success + "0", register(Response.success(201, null)));
        assertEquals(Result.Error + "" + R.string.codeIsInvalid, register(error(422, "{\"code\":[\"x\"]}")));
        assertEquals(Result.Error + "" + R.string.emailIsAlrady, register(error(422, "{\"email\":[\"x\"]}")));
        // With both email and code in the body, the code message wins over the email one.
        assertEquals(Result.Error + "" + R.string.codeIsInvalid, register(error(422, "{\"email\":[\"x\"],\"code\":[\"x\"]}")));
        // An email key whose value is null gives the base error, not the email message.
        assertEquals(Result.Error + "" + R.string.error_base, register(error(422, "{\"email\":null}")));
        assertEquals(Result.Error + "" + R.string.error_base, register(error(500, "{}")));
    }

    /**
     * Retrofit's Response.error rejects codes below 400, so only error codes may be passed here;
     * the body is typed as JSON.
     */
    private static Response<Void> error(int code, String body) {
        return Response.error(code, ResponseBody.create(MediaType.parse("application/json"), body));
    }

    /**
     * A new OperationResult per call keeps each case free of the last one's result and error.
     */
    private static String auth(Response<Void> response) throws Exception {
        OperationResult<Boolean> result = new OperationResult<>();
        new AuthResponseAnalyzing().AnalyzAndInitResult(result, response);
        return result.getResult() + "" + result.getError();
    }

    private static String register(Response<Void> response) throws Exception {
        OperationResult<Boolean> result = new OperationResult<>();
        new RegisterResponseAnalyzing().AnalyzAndInitResult(result, response);
        return result.getResult() + "" + result.getError();
    }
}
