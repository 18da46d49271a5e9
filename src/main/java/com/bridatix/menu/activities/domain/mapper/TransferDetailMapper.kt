/*
 * Builds the transfer detail model from raw transfer detail data, turning nullable flags and
 * numbers into fixed values. A driver block is made only when initials or a star score exist. The
 * route holds at most two entries, built from the start and end place names. Payment is labelled
 * with the localized cash text, and the price comes from the offer price or zero.
 */
package com.bridatix.menu.activities.domain.mapper

import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.menu.activities.data.dto.TransferDetailData
import com.bridatix.menu.activities.domain.entity.RouteAdapterModel
import com.bridatix.menu.activities.domain.entity.TransferDetailModel
import com.bridatix.menu.activities.domain.entity.TransferDriverModel
import com.bridatix.menu.activities.domain.entity.TransferPaymentModel

fun TransferDetailData.toTransferDetailModel(): TransferDetailModel {
    // Driver data counts as present only through initials or stars; a name alone, with neither,
    // produces no driver.
    val driver = if (driverInitials != null || driverStars != null) {
        // The name prefers a non-blank driverName over the initials. The car model joins the
        // present, non-blank brand, model and color with spaces, so brand "A", a blank model and
        // color "Red" give "A Red".
        TransferDriverModel(
            name = driverName?.takeUnless { it.isBlank() }
                ?: driverInitials.orEmpty(),
            score = driverStars?.toFloat() ?: 0f,
            photoUrl = driverPhotoUrl,
            carModel = listOfNotNull(
                vehicle?.brand,
                vehicle?.model,
                vehicle?.color
            ).filter { it.isNotBlank() }.joinToString(" "),
            plate = vehicle?.plate.orEmpty(),
            vehicleLabel = "Transfer"
        )
    } else {
        null
    }

    // Nullable flags are true only when explicitly true, and a missing id, stars or price becomes
    // zero, while passengerPenaltyFee stays null when absent. Each route entry has an empty time,
    // and a missing place name drops its entry, so the route has zero, one or two items.
    return TransferDetailModel(
        id = id ?: 0,
        tripId = tripId,
        isFavorited = isFavorited == true,
        isBlacklisted = isBlacklisted == true,
        transferDate = transferDate,
        transferTime = transferTime,
        passengersText = transferNotes.orEmpty(),
        review = stars ?: 0f,
        reviewable = reviewable == true,
        isEditable = isEditable == true,
        isTransferNotesEditable = isTransferNotesEditable == true,
        passengerPenaltyFee = passengerPenaltyFee?.toFloat(),
        driver = driver,
        route = listOfNotNull(
            startPlaceName?.let { RouteAdapterModel(address = it, time = "") },
            endPlaceName?.let { RouteAdapterModel(address = it, time = "") }
        ),
        payment = TransferPaymentModel(
            cardLabel = PoKeys.get(PoKeyProperties.menuActivityDetailCashPaymentMethodText),
            lastFour = "",
            price = transferPaymentDetails?.offerPrice?.toFloat() ?: 0f,
            cardProvider = 0
        )
    )
}
