/*
 * Describes a Parcelable auto top-up setting: an enabled flag and an index that defaults to zero.
 */
package com.bridatix.model.scootermodels.ktxmodel

import android.os.Parcelable

import com.bridatix.model.definitions.Defaults

import kotlinx.parcelize.Parcelize

@Parcelize
data class AutoTopup(
    val enabled: Boolean? = Defaults.emptyBoolean(),
    val index: Int? = 0
) : Parcelable
