/*
 * Loads ride review categories and sends ride reviews through NetworkRequests, then reports each
 * outcome to the view. Both requests treat a reply as a success only when it holds "isSuccess" set
 * to true. Otherwise the "message" field is read as an error code and mapped through ErrorHandler,
 * or the view gets an empty string when that field is absent. Transport errors also reach the view
 * as an empty string. The view's context is fetched at each request and at each error lookup, so
 * the view must still supply one when a reply arrives.
 */
package com.bridatix.commonui.fragments.review;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.bridatix.base.legacybase.ErrorHandler;
import com.bridatix.domain.legacyapi.NetworkRequests;
import com.bridatix.domain.legacyapi.NetworkResponse;
import com.bridatix.model.scootermodels.model.RideReviewCategories;

import java.lang.reflect.Type;
import java.util.List;

class RideReviewPresenter implements RideReviewContract.Presenter {

    private final RideReviewContract.View mView;

    public RideReviewPresenter(RideReviewContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void getReviewTags(JsonObject jsonObject) {
        NetworkRequests.with(mView.getContext())
                .getRideReviewTags(jsonObject, new NetworkResponse() {
                    @Override
                    public void onError(String error) {
                        // The transport error text is dropped, and the view gets an empty string.
                        mView.onError("");
                    }

                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        // A reply without "isSuccess" counts as a failure, the same as one with
                        // false.
                        if (jsonObject.has("isSuccess") && jsonObject.get("isSuccess").getAsBoolean()) {
                            JsonArray jsonArrayData = jsonObject.get("data").getAsJsonArray();

                            // The anonymous TypeToken subclass keeps the element type
                            // List<RideReviewCategories>, which a plain List.class would lose to
                            // erasure.
                            Type listType = new TypeToken<List<RideReviewCategories>>(){}.getType();

                            // Gson maps each element of the "data" array to one
                            // RideReviewCategories, in array order.
                            List<RideReviewCategories> rideReviewCategories = new Gson().fromJson(jsonArrayData, listType);
                            mView.onLoadReviewCats(rideReviewCategories);

                        } else {
                            if (jsonObject.has("message")) {
                                // The message is treated as a code, and ErrorHandler turns it into
                                // the text passed to the view.
                                String errorCode = jsonObject.get("message").getAsString();
                                mView.onError(ErrorHandler.getInstance(mView.getContext()).getError(errorCode));
                            } else {
                                mView.onError("");
                            }
                        }
                    }
                });
    }

    @Override
    public void sendReview(JsonObject jsonObject) {
        NetworkRequests.with(mView.getContext())
                .sendRideReview(jsonObject, new NetworkResponse() {
                    @Override
                    public void onError(String error) {
                        // The raw error is logged here only, because the view receives an empty
                        // string.
                        Log.e("Error",""+error);
                        mView.onError("");
                    }

                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        if (jsonObject.has("isSuccess") && jsonObject.get("isSuccess").getAsBoolean()) {
                            mView.onSendReviewData();

                        } else {

                            if (jsonObject.has("message")) {
                                String errorCode = jsonObject.get("message").getAsString();
                                mView.onError(ErrorHandler.getInstance(mView.getContext()).getError(errorCode));
                            } else {
                                mView.onError("");
                            }
                        }
                    }
                });
    }
}
