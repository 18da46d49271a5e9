/*
 * Defines the contract between the user-info screen and its presenter: Presenter methods start
 * requests, and View supplies the context and receives each result or error message.
 */
package com.bridatix.marti.ui.activities.signinuserinfo;

import android.content.Context;

import com.google.gson.JsonObject;
import com.bridatix.model.scootermodels.model.CustomerHasRide;

public class UserInfoViews {

    public interface View {

        void onSuccess();

        void onUploadPhoto(String photoName);

        void onError(String err);

        Context getContext();

        void onHasRide(CustomerHasRide customerHasRide);

        void onLoadConfig();

        void onGetUserInfo();

    }

    public interface Presenter {

        void getUserInfo();

        void getConfig();

        void updateUserInfo(JsonObject jsonBody);

        void uploadIssuePhoto(String filePath);

        void customerHasRide();
    }

}
