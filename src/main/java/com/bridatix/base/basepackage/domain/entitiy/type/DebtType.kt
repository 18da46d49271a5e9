/*
 * Two debt kinds, rider and passenger, carried by name with no values.
 */
package com.bridatix.base.basepackage.domain.entitiy.type

enum class DebtType {
    RIDER,
    PASSENGER
}
