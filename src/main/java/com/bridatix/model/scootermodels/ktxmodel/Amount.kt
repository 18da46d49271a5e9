/*
 * Describes an amount option with a bonus, an index and a suggested flag.
 */
package com.bridatix.model.scootermodels.ktxmodel

import android.os.Parcelable

import com.bridatix.model.definitions.Defaults

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, and suggested is the only mutable field.
 */
@Parcelize
data class Amount(
    val amount: Int? = 0,
    val bonusAmount: Float? = Defaults.emptyFloat(),
    val index: Int? = Defaults.emptyNumber(),
    var suggested: Boolean? = Defaults.emptyBoolean()
) : Parcelable
