/*
 * Declares the callbacks the end-ride info screen implements, so that EndRideInfoPresenter can
 * deliver the wallet balance or an error and get a Context.
 */
package com.bridatix.commonui.fragments.endridedialog;

import android.content.Context;

import com.bridatix.model.scootermodels.ktxmodel.WalletBalanceModel;

public class EndRideInfoContract {
    public interface View {

        void onGetWalletBalance(WalletBalanceModel walletBalanceModel);
        void onError(String error);
        Context getContext();
    }
}
