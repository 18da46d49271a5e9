/*
 * Declares the two named modes of the pick-up-time screen, with no other members.
 */
package com.bridatix.tag_reservation.pick_up_time

enum class PickUpTimeScreenType {
    SEND_DATA_BACK,
    SEND_DATA_NEXT,
}
