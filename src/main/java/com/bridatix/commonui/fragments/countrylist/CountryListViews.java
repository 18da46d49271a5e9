/*
 * Declares the callbacks a country list screen implements, so that CountryListPresenter can
 * deliver results and get a Context for its request.
 */
package com.bridatix.commonui.fragments.countrylist;

import android.content.Context;

import com.bridatix.login.domain.entitiy.model.CountryModel;

import java.util.List;

public class CountryListViews {

    public interface View {
        void onCountryListLoaded(List<CountryModel> countryModels);

        void onError(String error);

        Context getContext();
    }


}
