/*
 * Holds one checklist line; isChecked can change and starts as true.
 */
package com.bridatix.rider_checklist.start.model

data class ChecklistItem(
    val id: Int,
    val text: String,
    var isChecked: Boolean = true,
)
