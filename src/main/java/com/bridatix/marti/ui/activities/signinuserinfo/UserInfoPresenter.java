/*
 * Drives the sign-in user-info screen: each Presenter method sends one request through
 * NetworkRequests, using the view's context, and reports back through the View callbacks. Every
 * success handler checks the response's isSuccess flag and reads its data object, most of them
 * parsing it with Gson into a model. The result is stored in the CommonLocalData singleton before
 * the view is notified, so the view can read the stored state inside its callback. Failed
 * responses that carry a message become display text through ErrorHandler, and transport errors go
 * straight to onError.
 */
package com.bridatix.marti.ui.activities.signinuserinfo;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.bridatix.base.legacybase.ErrorHandler;
import com.bridatix.common.data.CommonLocalData;
import com.bridatix.domain.legacyapi.NetworkRequests;
import com.bridatix.domain.legacyapi.NetworkResponse;
import com.bridatix.model.scootermodels.ktxmodel.ConfigModel;
import com.bridatix.model.scootermodels.ktxmodel.ProfileModel;
import com.bridatix.model.scootermodels.model.CustomerHasRide;

public class UserInfoPresenter implements UserInfoViews.Presenter {


    /**
     * Supplies the context for every request and receives every result; it is fixed for the
     * presenter's lifetime.
     */
    private final UserInfoViews.View mView;

    public UserInfoPresenter(UserInfoViews.View mView) {
        this.mView = mView;
    }

    @Override
    public void customerHasRide() {
        NetworkRequests.with(mView.getContext()).customerHasRide(new NetworkResponse() {
            @Override
            public void onError(String error) {
                mView.onError(error);
            }

            @Override
            public void onSuccess(JsonObject response) {
                // A response counts as successful only when isSuccess exists and is true; a failed
                // response without a message reaches neither onHasRide nor onError, so the view
                // hears nothing.
                if (response.has("isSuccess") && response.get("isSuccess").getAsBoolean()) {
                    JsonObject data = response.get("data").getAsJsonObject();
                    CustomerHasRide customerHasRide = new Gson().fromJson(data, CustomerHasRide.class);
                    if (customerHasRide.isHasRide()) {
                        // The ride id is read from the raw data object rather than the parsed
                        // model, so data must hold a rideId string whenever hasRide is true.
                        String rideId = data.get("rideId").getAsString();
                        CommonLocalData.getInstance().setActiveRideId(rideId);
                    } else {
                        // A stored id left from an earlier ride is cleared so local state agrees
                        // with the server; when none is stored nothing is written.
                        if (CommonLocalData.getInstance().getActiveRideId() != null) {
                            CommonLocalData.getInstance().setActiveRideId(null);
                        }
                    }
                    mView.onHasRide(customerHasRide);
                } else if (response.has("message")) {
                    // toString yields JSON text, so a string message E1 arrives with surrounding
                    // quotes, and stripping them gives the bare code E1 for ErrorHandler.
                    String errorCode = response.get("message").toString().replaceAll("\"", "");
                    mView.onError(ErrorHandler.getInstance(mView.getContext()).getError(errorCode));
                }
            }
        });
    }

    @Override
    public void getConfig() {
        NetworkRequests.with(mView.getContext()).getConfig(new NetworkResponse() {
            @Override
            public void onError(String error) {
                mView.onError(error);
            }

            @Override
            public void onSuccess(JsonObject response) {
                if (response.has("isSuccess") && response.get("isSuccess").getAsBoolean()) {
                    JsonObject data = response.get("data").getAsJsonObject();
                    ConfigModel configModel = new Gson().fromJson(data, ConfigModel.class);
                    // The config is stored before onLoadConfig so the view can read it from
                    // CommonLocalData.
                    CommonLocalData.getInstance().setConfig(configModel);
                    mView.onLoadConfig();
                } else if (response.has("message")) {
                    String errorCode = response.get("message").toString().replaceAll("\"", "");
                    mView.onError(ErrorHandler.getInstance(mView.getContext()).getError(errorCode));
                }
            }
        });
    }

    @Override
    public void getUserInfo() {
        NetworkRequests.with(mView.getContext()).getUserInfo(new NetworkResponse() {
            @Override
            public void onError(String error) {
                mView.onError(error);
            }

            @Override
            public void onSuccess(JsonObject response) {
                if (response.has("isSuccess") && response.get("isSuccess").getAsBoolean()) {
                    JsonObject data = response.get("data").getAsJsonObject();
                    ProfileModel profileModel = new Gson().fromJson(data, ProfileModel.class);
                    CommonLocalData.getInstance().setUserInfo(profileModel);
                    // The stored profile is read back and its name becomes the nickname;
                    // onGetUserInfo still fires if no profile was stored.
                    if (CommonLocalData.getInstance().getUserInfo() != null) {
                        String nick = CommonLocalData.getInstance().getUserInfo().getName();
                        CommonLocalData.getInstance().setNickName(nick);
                    }
                        mView.onGetUserInfo();
                } else if (response.has("message")) {
                    // getAsString already returns the message without quotes, so no stripping is
                    // needed here.
                    String errorCode = response.get("message").getAsString();
                    mView.onError(ErrorHandler.getInstance(mView.getContext()).getError(errorCode));
                }
            }
        });

    }

    @Override
    public void updateUserInfo(JsonObject jsonBody) {
        // The stored device token is written back only when it is non-empty, and this happens
        // before the request is sent.
        String deviceToken = CommonLocalData.getInstance().getToken();
        if (deviceToken != null && !deviceToken.isEmpty()) {
            CommonLocalData.getInstance().setToken(deviceToken);
        }
        NetworkRequests.with(mView.getContext()).addUserInfo(jsonBody, new NetworkResponse() {
            @Override
            public void onError(String error) {
                mView.onError(error);
            }

            @Override
            public void onSuccess(JsonObject response) {
                if (response.has("isSuccess") && response.get("isSuccess").getAsBoolean()) {
                    // The nickname comes from the request body, not the response, so jsonBody must
                    // carry a string name field or this throws.
                    CommonLocalData.getInstance().setNickName(jsonBody.get("name").getAsString());
                    mView.onSuccess();
                } else if (response.has("message")) {
                    String errorCode = response.get("message").toString().replaceAll("\"", "");
                    mView.onError(ErrorHandler.getInstance(mView.getContext()).getError(errorCode));
                }
            }
        });
    }

    @Override
    public void uploadIssuePhoto(String photoPath) {
        NetworkRequests.with(mView.getContext()).uploadPassportPhoto(photoPath, new NetworkResponse() {
            @Override
            public void onError(String error) {
                mView.onError(error);
            }

            @Override
            public void onSuccess(JsonObject response) {
                if (response.has("isSuccess") && response.get("isSuccess").getAsBoolean()) {
                    // The key field of data is what the view receives as the uploaded photo
                    // reference.
                    String imageUrl = response.get("data").getAsJsonObject().get("key").getAsString();
                    mView.onUploadPhoto(imageUrl);
                } else if (response.has("message")) {
                    String errorCode = response.get("message").toString().replaceAll("\"", "");
                    // An empty message code is dropped silently, so the view gets no callback in
                    // that case.
                    if (!errorCode.equals("")) {
                        mView.onError(ErrorHandler.getInstance(mView.getContext()).getError(errorCode));
                    }
                }
            }
        });
    }


}
