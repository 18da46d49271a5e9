/*
 * Loads the campaign list for the view. getCampaignLists sends one network request and turns its
 * reply into a list of CampaignListModel or an error text. Both results go back through the view's
 * callbacks.
 */
package com.bridatix.commonui.activity.campaigns.campaignslist;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.bridatix.base.legacybase.ErrorHandler;
import com.bridatix.domain.legacyapi.NetworkRequests;
import com.bridatix.domain.legacyapi.NetworkResponse;
import com.bridatix.model.scootermodels.model.CampaignListModel;

import java.lang.reflect.Type;
import java.util.List;

public class CampaignListPresenter implements CampaignListContract.Presenter {


	private final CampaignListContract.View mView;
	private final Context mContext;


	public CampaignListPresenter(CampaignListContract.View mView) {
		this.mView = mView;
		// The context is taken once here, so the view must already supply one when the presenter
		// is built.
		this.mContext = mView.getContext ();

	}

	@Override
	public void getCampaignLists() {
		NetworkRequests.with(mContext).getCampaignList(new NetworkResponse() {
			@Override
			public void onSuccess(JsonObject jsonObject) {
				// A reply without isSuccess, or with it false, takes the error branch.
				if (jsonObject.has("isSuccess") && jsonObject.get("isSuccess").getAsBoolean()) {
					JsonArray jsonData = jsonObject.get("data").getAsJsonArray();
					// The anonymous TypeToken subclass keeps the List element type at runtime,
					// which Gson needs to build CampaignListModel items.
					Type campaignListTypeToken = new TypeToken<List<CampaignListModel>>() {
					}.getType();
					Gson gson = new Gson();
					List<CampaignListModel> data = gson.fromJson(jsonData, campaignListTypeToken);
					mView.onLoadCampaignData(data);
				} else {
					if (jsonObject.has("message")) {
						String message = jsonObject.get("message").getAsString();
						mView.onError(ErrorHandler.getInstance(mContext).getError(message));
					} else {
						mView.onError("");
					}
				}

			}


			@Override
			public void onError(String errorMessage) {
				// The transport error text is passed on to the view.
				mView.onError(errorMessage);
			}


		});
	}
}
