/*
 * Holds an optional threshold value that can be passed as a Parcelable.
 */
package com.bridatix.model.scootermodels.ktxmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtherAmount(
    val thresholdValue: Int?
) : Parcelable
