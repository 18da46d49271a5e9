// Stand-in for an internal of the Masterpass payment SDK (not served by any registry): the request that verifies a QR payment code.
package com.mirovia;

import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.results.ParseQrCodeResult;

import org.json.JSONException;
import org.json.JSONObject;

/** Verifies a QR payment code for a user. */
public class QrPaymentRequest {

    public final String qrCode;
    public final String msisdn;
    public final String token;

    public QrPaymentRequest(String qrCode, String msisdn, String token) {
        this.qrCode = qrCode;
        this.msisdn = msisdn;
        this.token = token;
    }

    /** A JSON body with responseCode "0000" is the read code; any other code is a service error. */
    public Object parseResponse(String body) throws JSONException {
        JSONObject json = new JSONObject(body);
        String code = json.optString("responseCode");
        if ("0000".equals(code)) {
            return new ParseQrCodeResult(qrCode, json.optString("refNo"));
        }
        ServiceError error = new ServiceError();
        error.setResponseCode(code);
        error.setResponseDesc(json.optString("responseDesc"));
        return error;
    }
}
