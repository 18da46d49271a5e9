/*
 * Looks up the Masterpass services and starts a purchase for the named card, reporting the outcome
 * through the given callback.
 */
package com.bridatix.masterpass.data.repository

import kotlin.math.roundToInt

class MasterpassPurchaseLaunch(
    private val repository: MasterpassRepositoryImpl,
    private val cardName: String,
    private val amount: Float,
    private val orderNo: String,
    private val referenceNo: String,
    private val callback: MasterpassPurchaseCallback
) {
    suspend operator fun invoke() {
        val masterPassServices = repository.getMasterPassServices()

        // With no OTP token, an empty string is sent.
        val token = repository.session.otpToken?:""

        // Amount is passed in hundredths
        masterPassServices.purchase(
            token,
            cardName,
            (amount * 100).roundToInt(),
            orderNo,
            referenceNo,
            callback
        )
    }
}
