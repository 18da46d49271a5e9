/*
 * Parcelable point holding non-null lat, lon and h3Index15, all required at construction.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StickyLocation(
    val lat:Double,
    val
    lon:Double,
    val h3Index15:String
):Parcelable
