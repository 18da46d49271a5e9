/*
 * Three business line constants: MARTI, PASSENGER and TAXI.
 */
package com.bridatix.model.enums

enum class BusinessType {
    MARTI,
    PASSENGER,
    TAXI
}
