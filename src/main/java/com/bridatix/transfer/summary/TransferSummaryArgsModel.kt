/*
 * Pairs a reservation summary with its reservation id as one parcelable value passed as a
 * navigation argument.
 */
package com.bridatix.transfer.summary

import android.os.Parcelable
import com.bridatix.base.basepackage.domain.entitiy.model.ReservationLetsGoModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransferSummaryArgsModel(val reservationSummaryModel: ReservationLetsGoModel, val reservationId: Int) : Parcelable
