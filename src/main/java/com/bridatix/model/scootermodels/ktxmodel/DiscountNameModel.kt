/*
 * Parcelable discount name with tr and en texts, each defaulting to Defaults.emptyString(), and
 * also a BaseModel.
 */
package com.bridatix.model.scootermodels.ktxmodel

import android.os.Parcelable
import com.bridatix.model.BaseModel
import com.bridatix.model.definitions.Defaults
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiscountNameModel (
    val tr: String = Defaults.emptyString(),
    val en: String = Defaults.emptyString(),
): BaseModel() , Parcelable
