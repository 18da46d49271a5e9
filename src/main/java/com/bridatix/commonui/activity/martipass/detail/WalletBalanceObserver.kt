/*
 * Chooses wallet payment when the balance covers the subscription price, otherwise requests the
 * default card; a null balance, subscription or price makes !! throw.
 */
package com.bridatix.commonui.activity.martipass.detail

import com.bridatix.model.enums.PaymentTypes
import com.bridatix.model.scootermodels.ktxmodel.WalletBalanceModel

class WalletBalanceObserver(
    private val viewModel: MartiPassSubscriptionDetailViewModel,
    private val activity: MartiPassSubscriptionDetailActivity
) : (WalletBalanceModel) -> Unit {
    override fun invoke(model: WalletBalanceModel) {
        val balance = model.walletBalance!!
        val price = viewModel.subscriptionLiveData.value?.price!!
        // Equal counts as enough: balance 50 with price 50 pays by wallet.
        if (balance >= price) {
            activity.paymentType = PaymentTypes.WALLET
            viewModel.changeCardLiveData.postValue(null)
            activity.initWalletData(model)
        } else {
            viewModel.getDefaultCard()
        }
    }
}
