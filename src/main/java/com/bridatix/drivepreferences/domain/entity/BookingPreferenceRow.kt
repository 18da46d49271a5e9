/*
 * Holds one titled preference row with its option labels and current choice.
 */
package com.bridatix.drivepreferences.domain.entity

data class BookingPreferenceRow(
    val id: Int,
    val title: String,
    val options: List<String>,
    val selectedIndex: Int
)
