/*
 * An enum that maps three names to the fixed Int codes 0, 1 and 2.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

enum class ClaimConditionTypes(
    val value: Int,
) {
    MM(0),
    TAG(1),
    COURIER(2);
}
