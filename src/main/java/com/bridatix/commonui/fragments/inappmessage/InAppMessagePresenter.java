/*
 * Runs the two requests behind the in-app popup and hands their results to the view.
 * customerHasInapp asks the backend through NetworkRequests whether a popup exists, and answers
 * with a CustomerHasPopup via onLoadData or with an error via onError. getJsonFile downloads a
 * JSON array from a url with ApiClient and maps it to InAppPopupModel entries for
 * onLoadMessageData. Both use the view's Context, which the constructor captures once.
 */
package com.bridatix.commonui.fragments.inappmessage;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.bridatix.base.legacybase.ErrorHandler;
import com.bridatix.domain.legacyapi.ApiClient;
import com.bridatix.domain.legacyapi.AwsJsonFileResponse;
import com.bridatix.domain.legacyapi.NetworkRequests;
import com.bridatix.domain.legacyapi.NetworkResponse;
import com.bridatix.model.scootermodels.ktxmodel.CustomerHasPopup;
import com.bridatix.model.scootermodels.model.InAppPopupModel;

import java.lang.reflect.Type;
import java.util.List;

public class InAppMessagePresenter implements InAppMessageViewContract.Presenter {

    private final InAppMessageViewContract.View mView;

    private final Context mContext;

    public InAppMessagePresenter(InAppMessageViewContract.View view) {
        this.mView = view;
        this.mContext = mView.getContext();
    }

    @Override
    public void customerHasInapp() {
        NetworkRequests.with(mContext).customerHasPopup(new NetworkResponse() {
            @Override
            public void onSuccess(final JsonObject response) {
                // A missing or false "isSuccess" counts as failure; "message", when present, is then
                // mapped through ErrorHandler.
                if (response.has("isSuccess") && response.get("isSuccess").getAsBoolean()) {
                    JsonObject getCostumerHasInappObj = response.get("data").getAsJsonObject();
                    CustomerHasPopup inappModel = new Gson().fromJson(getCostumerHasInappObj, CustomerHasPopup.class);
                    mView.onLoadData(inappModel);
                } else {
                    // The error defaults to empty, so the view still hears about the failure; the
                    // dialog then shows no alert for it.
                    String error = "";
                    if (response.has("message") && !response.get("message").isJsonNull()) {
                        error = response.get("message").getAsString();
                        error = ErrorHandler.getInstance(mContext).getError(error);
                    }
                    mView.onError(error);
                }
            }

            @Override
            public void onError(final String error) {
            }
        });
    }

    @Override
    public void getJsonFile(final String url) {
        // Split "scheme://host/file" into the base URL and the file path
        String protocol = url
                .split("/")[0];
        String domain = url
                .split("/")[2];
        String endpoint = "/" + url.split("/")[3];
        ApiClient
                .with(mContext)
                .setBaseUrl(protocol + "//" + domain)
                .setEndPoint(null)
                .getJsonFile(endpoint, new AwsJsonFileResponse<JsonArray>() {
                    @Override
                    public void onError(final String error) {
                        Log.e("OnError", error);
                    }

                    @Override
                    public void onSuccess(final JsonArray data) {
                        // TypeToken keeps the List element type, which Gson needs in order to
                        // build InAppPopupModel objects rather than generic maps.
                        Type type = new TypeToken<List<InAppPopupModel>>() {
                        }.getType();
                        List<InAppPopupModel> response = new Gson().fromJson(data, type);
                        mView.onLoadMessageData(response);
                    }
                });
    }
}
