/*
 * Calls the view model's four startup fetches in order from one suspend entry point.
 */
package com.bridatix.menu.payment.presentation.senmoneytofriend

suspend fun SendMoneyToFriendVM.initViewLoad() {
    fetchDefaultPaymentDetailRider()
    fetchWalletBalance()
    getCountryCode()
    getTransferAmounts()
}
