/*
 * Joins the stored passenger country code and mobile phone, each empty if absent, into the view
 * model's full-number state, only logging any read failure.
 */
package com.bridatix.menu.payment.presentation.paymentmain

import timber.log.Timber

internal class PaymentFullNumberLoader(private val vm: PaymentVM) {

    suspend fun load() {
        try {
            vm._fullNumber.value =
                vm.dataStoreManager.getPassengerInfo()?.mobilePhoneCountryCode.orEmpty() + vm.dataStoreManager.getPassengerInfo()?.mobilePhone.orEmpty()
        } catch (e: Exception) {
            Timber.tag("Error").d("dataStoreProcess: ${e.message}")
        }
    }
}
