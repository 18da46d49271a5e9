/*
 * Connects the notifications screen to the network layer, parsing JSON replies with Gson and
 * reporting results back to the view. getConfig stores the parsed config in the shared
 * CommonLocalData singleton. getNotificationList turns the "data" array into notification models
 * for the view. setRead only reports failures. Each reply is checked for a true "isSuccess" flag
 * first; otherwise any "message" is mapped through ErrorHandler and sent to the view's onError.
 * Every request and error lookup takes its Context from the view.
 */
package com.bridatix.commonui.activity.notifications;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.bridatix.base.legacybase.ErrorHandler;
import com.bridatix.common.data.CommonLocalData;
import com.bridatix.common.utils.Utils;
import com.bridatix.commonui.R;
import com.bridatix.domain.legacyapi.NetworkRequests;
import com.bridatix.domain.legacyapi.NetworkResponse;
import com.bridatix.model.scootermodels.ktxmodel.ConfigModel;
import com.bridatix.model.scootermodels.model.NotificationModel;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class NotificationPresenter implements NotificationViews.Presenter {
    /**
     * Receives every result and error, and also supplies the Context for each request.
     */
    private final NotificationViews.View mView;

    public NotificationPresenter(NotificationViews.View mView) {
        this.mView = mView;
    }

    @Override
    public void getConfig() {
        NetworkRequests.with(mView.getContext())
                .getConfig(new NetworkResponse() {
                    @Override
                    public void onSuccess(JsonObject object) {
                        // A reply with neither a true "isSuccess" nor a "message" reaches neither
                        // branch, so the view hears nothing back.
                        if (object.has("isSuccess") && object.get("isSuccess").getAsBoolean()) {
                            JsonObject jsonObject = object.get("data")
                                    .getAsJsonObject();
                            ConfigModel configModel = new Gson().fromJson(jsonObject, ConfigModel.class);
                            // Cached globally; Notifications.checkConfig reads this to skip the
                            // request when a config is already present.
                            CommonLocalData.getInstance().setConfig(configModel);

                        } else if (object.has("message")) {
                            // toString gives JSON text, so a string message arrives quoted: "Bad"
                            // comes back as \"Bad\", and stripping every double quote yields Bad.
                            // Quotes inside the message are removed too.
                            String msg = object.get("message").toString().replaceAll("\"", "");
                            mView.onError(ErrorHandler.getInstance(mView.getContext()).getError(msg));
                        }
                    }

                    @Override
                    public void onError(String err) {

                    }
                });
    }

    @Override
    public void getNotificationList() {
        NetworkRequests.with(mView.getContext())
                .getNotificationList(new NetworkResponse() {
                    @Override
                    public void onSuccess(JsonObject object) {
                        if (object.has("isSuccess") && object.get("isSuccess").getAsBoolean()) {
                            // A success reply whose "data" is not an array gets the generic
                            // try-again text rather than an empty list.
                            if (object.get("data").isJsonArray()) {
                                JsonArray jsonArray = object.get("data").getAsJsonArray();

                                Type listType = new TypeToken<List<NotificationModel>>() {
                                }.getType();
                                List<NotificationModel> list = new Gson().fromJson(jsonArray, listType);

                                if (list != null) {
                                    // Drops every null entry, which Gson produces for JSON nulls
                                    // in the array, e.g. [a, null, b] becomes [a, b], so the
                                    // adapter never sees a null item.
                                    list.removeAll(Collections.<NotificationModel>singleton(null));
                                    mView.onLoadList(list);
                                } else {
                                    mView.onError(mView.getContext().getResources().getString(R.string.try_again_later));
                                }
                            } else {
                                mView.onError(mView.getContext().getResources().getString(R.string.try_again_later));
                            }
                        } else if (object.has("message")) {
                            // getAsString returns the raw string without JSON quotes, so no
                            // stripping is needed here.
                            String err = object.get("message").getAsString();
                            mView.onError(ErrorHandler.getInstance(mView.getContext()).getError(err));
                        }
                    }

                    @Override
                    public void onError(String err) {
                        // Request failures are only logged here and are not passed to the view.
                        Utils.Log("E/ErrorNotificationList", "" + err);
                    }
                });
    }

    /**
     * Not declared on the Presenter interface, so callers need this concrete type. A successful
     * reply triggers no callback.
     */
    public void setRead(int id) {
        NetworkRequests.with(mView.getContext())
                .setRead(id, new NetworkResponse() {
                    @Override
                    public void onSuccess(JsonObject object) {
                        // Any reply lacking a true "isSuccess" counts as a failure.
                        if (!object.has("isSuccess") || !object.get("isSuccess").getAsBoolean()) {
                            if (object.has("message")) {
                                String err = object.get("message").getAsString();
                                mView.onError(ErrorHandler.getInstance(mView.getContext()).getError(err));
                            }
                        }
                    }

                    @Override
                    public void onError(String err) {

                    }
                });
    }
}
