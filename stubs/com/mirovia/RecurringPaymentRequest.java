// Stand-in for an internal of the Masterpass payment SDK (not served by any registry): the request that manages a recurring payment.
package com.mirovia;

import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.results.RecurringPaymentResult;
import cardtek.masterpass.util.ActionType;

import org.json.JSONException;
import org.json.JSONObject;

/** Adds or changes a user's recurring payment instruction. */
public class RecurringPaymentRequest {

    public final String merchantId;
    public final String msisdn;
    public final String interval;
    public final String userId;
    public final String frequency;
    public final String amount;
    public final ActionType actionType;
    public final String description;

    public RecurringPaymentRequest(String merchantId, String msisdn, String interval, String userId,
            String frequency, String amount, ActionType actionType, String description) {
        this.merchantId = merchantId;
        this.msisdn = msisdn;
        this.interval = interval;
        this.userId = userId;
        this.frequency = frequency;
        this.amount = amount;
        this.actionType = actionType;
        this.description = description;
    }

    /** A JSON body with responseCode "0000" is the accepted instruction; any other code is a service error. */
    public Object parseResponse(String body) throws JSONException {
        JSONObject json = new JSONObject(body);
        String code = json.optString("responseCode");
        if ("0000".equals(code)) {
            return new RecurringPaymentResult(json.optString("refNo"));
        }
        ServiceError error = new ServiceError();
        error.setResponseCode(code);
        error.setResponseDesc(json.optString("responseDesc"));
        return error;
    }
}
