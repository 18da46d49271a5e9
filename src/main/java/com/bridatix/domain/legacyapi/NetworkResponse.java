/*
 * Callback that receives either the JSON object result or an error message.
 */
package com.bridatix.domain.legacyapi;

import com.google.gson.JsonObject;

public interface NetworkResponse {
    void onSuccess(JsonObject object);
    void onError(String error);
}
