/*
 * Loads the wallet balance for the end-ride info view and returns it as a WalletBalanceModel or as
 * an error string. getWalletBalance sends the request with the view's Context. The data object of
 * a successful response is mapped with Gson, and a failed response yields a message translated by
 * ErrorHandler.
 */
package com.bridatix.commonui.fragments.endridedialog;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.bridatix.base.legacybase.ErrorHandler;
import com.bridatix.domain.legacyapi.NetworkRequests;
import com.bridatix.domain.legacyapi.NetworkResponse;
import com.bridatix.model.scootermodels.ktxmodel.WalletBalanceModel;

public class EndRideInfoPresenter {

    private final EndRideInfoContract.View mView;


    public EndRideInfoPresenter(EndRideInfoContract.View mView) {
        this.mView = mView;
    }


    public void getWalletBalance() {
        NetworkRequests.with(mView.getContext()).getWalletBalance(new NetworkResponse() {
            @Override
            public void onSuccess(JsonObject responseData) {
                if (responseData.has("isSuccess") && responseData.get("isSuccess").getAsBoolean()) {
                    JsonObject success = responseData.get("data").getAsJsonObject();
                    WalletBalanceModel walletBalanceModel = new Gson().fromJson(success, WalletBalanceModel.class);
                    mView.onGetWalletBalance(walletBalanceModel);
                } else {
                    // The error stays empty when message is absent or JSON null, so every failed
                    // response still calls onError, possibly with an empty string.
                    String error = "";
                    if (responseData.has("message") && !responseData.get("message").isJsonNull()) {
                        error = responseData.get("message").getAsString();
                        error = ErrorHandler.getInstance(mView.getContext()).getError(error);
                    }
                    mView.onError(error);
                }
            }

            @Override
            public void onError(String errorMsg) {
                // The transport error text is dropped, and an empty string is sent instead.
                mView.onError("");
            }
        });
    }
}
