/*
 * Names where a discount applies: start, recurring, or total, without values.
 */
package com.bridatix.base.basepackage.domain.entitiy.type

enum class DiscountOnTypes {
    START,
    RECURRING,
    TOTAL
}
