/*
 * Contract between the notifications screen and its presenter: the view lends a Context and
 * receives either a loaded list or an error string.
 */
package com.bridatix.commonui.activity.notifications;

import android.content.Context;

import com.bridatix.model.scootermodels.model.NotificationModel;

import java.util.List;

interface NotificationViews {
    interface View {
        void onError(String err);
        Context getContext();
        void onLoadList(List<NotificationModel> list);
    }

    interface Presenter {
        void getNotificationList();
        void getConfig();
    }
}
