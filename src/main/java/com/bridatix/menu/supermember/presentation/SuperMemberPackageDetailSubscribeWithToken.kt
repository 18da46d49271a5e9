/*
 * Sends a Martipass subscription request paid with the default card and the given token. Nothing
 * happens unless default card info is present. The request is built only after the fragment
 * reports the current location, and it combines the package's subscription id, auto-renew, order
 * number and computed price.
 */
package com.bridatix.menu.supermember.presentation

import com.bridatix.base.basepackage.domain.entitiy.request.MartipassSubsWithNoInstructionRequest

internal class SuperMemberPackageDetailSubscribeWithToken(
    private val fr: SuperMemberPackageDetailFR,
    private val token: String
) {
    suspend operator fun invoke(vm: SuperMemberPackageDetailVM) {
        vm.defaultCardInfo.value?.peekContent()?.let {
            fr.getCurrentLocation {
                val price = with(fr) {
                    val amount = calculateAmount()
                    // When partial payment is selected, the wallet share is subtracted. For
                    // example, an amount of 100 with 30 deducted sends 70.
                    if (isPartialPaymentSelected) amount - partialPaymentWalletDeducted else amount
                }
                val model = MartipassSubsWithNoInstructionRequest(
                    subscriptionId = fr.args.packageDetails.subscriptionId,
                    creditCardId = vm.defaultCardInfo.value?.peekContent()?.martiCardId?:-1,
                    isClaimed = false,
                    autoRenew = vm.autoRenew.value?:false,
                    token=token,
                    orderNo = vm.orderNo.value,
                    amount = price,
                    latitude = it.latitude,
                    longitude = it.longitude,
                    isPartialPayment = fr.isPartialPaymentSelected
                )
                fr.viewModel.subscribeMartiPassWithNoInstruction(model)
            }
        }
    }
}
