/*
 * Builds a lookup of analyzers keyed by ResponseAnalyzingType when constructed and returns the
 * stored instance on each request, so one analyzer object is reused across calls.
 */
package ru.jalsatro.candy.core.helpers.ResultResponceHelpers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

import ru.jalsatro.candy.constants.enums.ResponseAnalyzingType;

@Singleton
public class ResponseAnalyzingFactory {

    private Map<ResponseAnalyzingType, BaseResponseAnalyzing> mAnalyzingDict ;

    public ResponseAnalyzingFactory() {
        mAnalyzingDict = new HashMap<>();
        initFactory();
    }

    private void initFactory() {
        mAnalyzingDict.put(ResponseAnalyzingType.Auth, new AuthResponseAnalyzing());
        mAnalyzingDict.put(ResponseAnalyzingType.Registration, new RegisterResponseAnalyzing());
    }

    /**
     * Returns null for any type without an entry; only Auth and Registration are registered.
     */
    public BaseResponseAnalyzing getAnalyzer(ResponseAnalyzingType responseAnalyzingType) {
        if (mAnalyzingDict.containsKey(responseAnalyzingType))
            return mAnalyzingDict.get(responseAnalyzingType);

            return null;
    }
}
