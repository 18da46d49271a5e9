/*
 * Three rider fragment kinds: reservation, reservation start and ride start.
 */
package com.bridatix.base.basepackage.domain.entitiy.type

enum class RiderFragmentType {
    RESERVATION, RESERVATION_START, RIDE_START
}
