/*
 * Handles the answer to the reservation debt alert: true opens debt payment, and false reserves
 * the scooter using the code from the captured CheckBeforeReservationModel, doing nothing if that
 * code is null.
 */
package com.bridatix.marti.ui.activities.main

import com.bridatix.model.mopedmodels.CheckBeforeReservationModel

internal class MainActivityKtShowReservationDebtAlertLambda(
    private val debtData: CheckBeforeReservationModel,
    private val activity: MainActivityKt
) : (Boolean) -> Unit{
    override fun invoke(isDebtFixed: Boolean) {
        if (isDebtFixed) {
            activity.gotoPayDebt()
        } else {
            debtData.code?.let { activity.reserveScooter(it) }
        }
    }
}
