/*
 * Sends the privacy-notice read request and turns the JSON reply into one view call: success, a
 * translated error, or an empty error.
 */
package com.bridatix.commonui.activity.kvkk;

import android.util.Log;

import com.google.gson.JsonObject;
import com.bridatix.base.legacybase.ErrorHandler;
import com.bridatix.domain.legacyapi.NetworkRequests;
import com.bridatix.domain.legacyapi.NetworkResponse;

public class KvkkPresenter implements KvkkViewContract$Presenter {

    private final KvkkViewContract$View mView;

    public KvkkPresenter(KvkkViewContract$View view) {
        this.mView = view;
    }

    public void readKvkk() {
        NetworkRequests.with(mView.getContext()).readKvkk(new NetworkResponse() {
            @Override
            public void onSuccess(JsonObject jsonObject) {
                // Success needs an "isSuccess" key holding true; a missing key or false falls
                // through to the message check.
                if (jsonObject.has("isSuccess") && jsonObject.get("isSuccess").getAsBoolean()) {
                    mView.onSaveSuccess();
                } else if (jsonObject.has("message")) {
                    String message = jsonObject.get("message").getAsString();
                    // The server message goes through ErrorHandler before the view sees it.
                    mView.onError(ErrorHandler.getInstance(mView.getContext()).getError(message));
                } else {
                    mView.onError("");
                }
            }

            @Override
            public void onError(String error) {
                // Network failures pass an empty string, which the view shows no alert for, and
                // only log the error text.
                mView.onError("");
                Log.e("Err", error);
            }
        });
    }
}
