/*
 * Three coupon filter choices: passenger, rider, or all.
 */
package com.bridatix.base.basepackage.domain.entitiy.type

enum class CouponFilterType {
    PASSENGER, RIDER, ALL
}
