/*
 * Copies the three string entries of the payV2 result map into fields.
 */
package com.zaldalor.muyu.model;

import java.util.Map;

/**
 * Result map of the Alipay SDK's payV2: resultStatus "9000" means paid.
 */
public class PayResult {
    public String resultStatus;
    public String result;
    public String memo;

    /**
     * A key missing from the map leaves its field null; a null map throws NullPointerException.
     */
    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
