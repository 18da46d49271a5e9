/*
 * Pairs a review screen View, which receives categories, error text and send confirmation, with a
 * Presenter that loads review tags or sends a review from a JSON body.
 */
package com.bridatix.commonui.fragments.review;

import android.content.Context;

import com.google.gson.JsonObject;
import com.bridatix.model.scootermodels.model.RideReviewCategories;

import java.util.List;

public interface RideReviewContract {
    interface View {
        void onLoadReviewCats(List<RideReviewCategories> rideReviewCategoriesList);
        void onError(String error);
        void onSendReviewData();
        Context getContext();
    }
    interface Presenter {
        void getReviewTags(JsonObject jsonObject);
        void sendReview(JsonObject jsonObject);
    }
}
