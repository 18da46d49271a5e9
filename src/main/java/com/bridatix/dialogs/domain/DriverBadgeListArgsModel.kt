/*
 * Wraps a required list of driver badge models in one Parcelable value generated by the Parcelize
 * plugin.
 */
package com.bridatix.dialogs.domain

import android.os.Parcelable
import com.bridatix.base.basepackage.domain.entitiy.model.DriverBadgeModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class DriverBadgeListArgsModel(
    val badges: List<DriverBadgeModel>
) : Parcelable {
}
