/*
 * Snapshot read by TripBannerManager.decide to pick a banner; the caller supplies
 * isNightSafetyWindowActive, while snapshotTime is tested against passengerConfig only to filter
 * night-only contacts.
 */
package com.bridatix.trip.presentation.banner

import com.bridatix.base.basepackage.domain.entitiy.model.PassengerConfigModel
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.menu.trustedcontacts.domain.entity.TrustedContactItem
import java.time.LocalTime

data class TripBannerInput(
    val businessType: BusinessType,
    val isPackage: Boolean,
    val passengerConfig: PassengerConfigModel?,
    val trustedContacts: List<TrustedContactItem>,
    val snapshotTime: LocalTime,
    val isNightSafetyWindowActive: Boolean,
    val shareDone: Boolean,
)
