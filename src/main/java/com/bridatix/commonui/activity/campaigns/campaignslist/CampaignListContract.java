/*
 * Pairs the campaign list screen with its presenter: the presenter fetches campaigns and answers
 * the view with a list or an error text.
 */
package com.bridatix.commonui.activity.campaigns.campaignslist;

import android.content.Context;

import com.bridatix.model.scootermodels.model.CampaignListModel;

import java.util.List;

public interface CampaignListContract {


    interface View {
        void onLoadCampaignData(List<CampaignListModel> data);

        void onError(String error);

        Context getContext();

    }

    interface Presenter {
        void getCampaignLists();

    }

}
