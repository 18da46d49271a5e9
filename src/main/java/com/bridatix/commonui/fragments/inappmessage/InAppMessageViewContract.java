/*
 * Pairs the in-app popup view and presenter interfaces: customerHasInapp answers through
 * onLoadData or onError, and getJsonFile answers through onLoadMessageData.
 */
package com.bridatix.commonui.fragments.inappmessage;

import android.content.Context;

import com.bridatix.model.scootermodels.ktxmodel.CustomerHasPopup;
import com.bridatix.model.scootermodels.model.InAppPopupModel;

import java.util.List;

public class InAppMessageViewContract {

    public interface View {
        void onError(String error);
        Context getContext();
        void onLoadData(CustomerHasPopup data);
        void onLoadMessageData(List<InAppPopupModel> responseMessage);
    }

    public interface Presenter {
        void customerHasInapp();
        void getJsonFile(String responseUrl);
    }
}
