/*
 * Pairs two Int drawable references, one for a marker's background and one for its centre.
 */
package com.bridatix.map.domain.entitiy

data class MarkerDrawables(
    val bgDrawable: Int,
    val centerDrawable: Int,
)
