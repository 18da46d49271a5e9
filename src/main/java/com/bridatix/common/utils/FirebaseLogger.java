/*
 * Fluent builder that collects string parameters and an event name, then logs them to Firebase
 * Analytics in build(). Each build also sets the app_language user property from the default
 * locale and, when a phone number is stored, a user id made from its md5 hash.
 */
package com.bridatix.common.utils;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.bridatix.common.data.CommonLocalData;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class FirebaseLogger {
    private final Context context;
    private String event;
    /**
     * A later addParams call overwrites an earlier value for the same key.
     */
    private Map<String, String> params = new HashMap<>();

    private FirebaseLogger(Context context) {
        this.context = context;
    }

    public static FirebaseLogger Builder(Context context) {
        return new FirebaseLogger(context);
    }

    public FirebaseLogger addParams(Map<String, String> params) {
        this.params.putAll(params);
        return this;
    }

    public void build() {
        Bundle bundle = new Bundle();

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        for (Map.Entry<String, String> param : params.entrySet()) {
            bundle.putString(param.getKey(), param.getValue());
        }
        mFirebaseAnalytics.setUserProperty("app_language", Locale.getDefault().toLanguageTag());

        if (CommonLocalData.getInstance().getPhone() != null) {
            mFirebaseAnalytics.setUserId(Utils.md5(CommonLocalData.getInstance().getPhone()));
        }

        // Only setEvent assigns event, so without it the name passed here is null.
        mFirebaseAnalytics.logEvent(event, bundle);
    }

    public FirebaseLogger setEvent(EventTypes event) {
        this.event = event.toString();
        return this;
    }

}
