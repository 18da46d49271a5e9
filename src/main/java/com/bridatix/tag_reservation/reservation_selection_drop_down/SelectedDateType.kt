/*
 * The two choices for when a reservation applies: right now or reserved.
 */
package com.bridatix.tag_reservation.reservation_selection_drop_down

enum class SelectedDateType {
    ACTION_NOW,
    RESERVE
}
