/*
 * Pairs an optional discount name model with an optional float amount, parcelable for passing
 * between Android components.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcelable
import com.bridatix.base.utils.Defaults
import kotlinx.parcelize.Parcelize

/**
 * Both fields have defaults, so DiscountModel() can be built with no arguments.
 */
@Parcelize
data class DiscountModel(
    val name:DiscountNameModel? = Defaults.nullObject(),
    val amount:Float? = Defaults.emptyFloat()
): Parcelable
