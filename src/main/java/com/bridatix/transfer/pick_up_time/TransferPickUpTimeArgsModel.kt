/*
 * Groups the screen type, trip address data, default time, date and note, and edit flags into one
 * Parcelable value. Every field has a default, so no argument is required.
 */
package com.bridatix.transfer.pick_up_time

import android.os.Parcelable
import com.bridatix.booking.domain.entity.TripConfirmArgsModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransferPickUpTimeArgsModel(
    val screenType: TransferPickUpTimeScreenType = TransferPickUpTimeScreenType.SEND_DATA_NEXT,
    val addressList: TripConfirmArgsModel? = null,
    val defaultTime: String? = null,
    val defaultDate: String? = null,
    val defaultPassengerNote: String? = null,
    val isDateEditable: Boolean = true,
    val isNoteEditable: Boolean = true,
    val isRepeat: Boolean = false,
):Parcelable
