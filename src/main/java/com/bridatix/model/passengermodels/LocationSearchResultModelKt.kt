/*
 * Returns true when the pair is null or when both its place id and coordinate are null.
 */
@file:JvmName("LocationSearchResultModelKt")

package com.bridatix.model.passengermodels

import com.bridatix.model.mopedmodels.LatLonModel

fun Pair<String?, LatLonModel?>?.getNotSet() : Boolean { return this == null || this.first == null && this.second == null }
