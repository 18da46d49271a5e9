/*
 * Fetches the country list for a view through NetworkRequests and hands back either CountryModel
 * objects or an error string. getContryList registers a NetworkResponse callback. On success it
 * checks the isSuccess flag, turns the data array into models with Gson and passes them to
 * onCountryListLoaded; otherwise it maps the server message through ErrorHandler.
 */
package com.bridatix.commonui.fragments.countrylist;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.bridatix.base.legacybase.ErrorHandler;
import com.bridatix.domain.legacyapi.NetworkRequests;
import com.bridatix.domain.legacyapi.NetworkResponse;
import com.bridatix.login.domain.entitiy.model.CountryModel;

import java.lang.reflect.Type;
import java.util.List;

public class CountryListPresenter {
    private final CountryListViews.View mView;

    public CountryListPresenter(CountryListViews.View mView) {
        this.mView = mView;
    }

    public void getContryList() {
        NetworkRequests.with(mView.getContext()).getCountryList(new NetworkResponse() {
            @Override
            public void onSuccess(JsonObject response) {
                // A missing isSuccess key is treated the same as false.
                if (response.has("isSuccess") && response.get("isSuccess").getAsBoolean()) {
                    JsonArray contryListJson = response.get("data").getAsJsonArray();
                    if (contryListJson != null) {
                        Type contryListType = new TypeToken<List<CountryModel>>() {
                        }.getType();
                        List<CountryModel> countryModels = new Gson().fromJson(contryListJson, contryListType);
                        mView.onCountryListLoaded(countryModels);
                    } else {
                        mView.onError("");
                    }
                } else {
                    // If a failed response has no message field, the view gets no callback at all.
                    if (response.has("message")) {
                        String asString = response.get("message").toString();
                        // toString keeps the JSON quotes around a string value, so they are
                        // stripped before the ErrorHandler lookup; for example, a message of "abc"
                        // becomes abc.
                        asString = asString.replaceAll("\"", "");
                        String error = ErrorHandler.getInstance(mView.getContext()).getError(asString);
                        mView.onError(error);
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                // Transport errors reach the view unchanged, while server failures pass through
                // ErrorHandler first.
                mView.onError(errorMsg);
            }
        });
    }


}
