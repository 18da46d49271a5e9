/*
 * Packs a business type, two flags, a trusted contact list and a passenger config into one
 * TripVM.BannerCombineSnapshot.
 */
package com.bridatix.trip.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.PassengerConfigModel
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.menu.trustedcontacts.domain.entity.TrustedContactItem

internal class TripVMBannerStateCombiner {
    /**
     * Arguments are passed by position, so their order must match the snapshot constructor's
     * parameter order.
     */
    fun combine(
        type: BusinessType,
        flag: Boolean,
        list: List<TrustedContactItem>,
        otherFlag: Boolean,
        model: PassengerConfigModel
    ): TripVM.BannerCombineSnapshot = TripVM.BannerCombineSnapshot(
        type,
        flag,
        list,
        otherFlag,
        model
    )
}
