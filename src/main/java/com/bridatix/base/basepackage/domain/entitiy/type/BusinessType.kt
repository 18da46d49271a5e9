/*
 * Business kinds, each with a display label; COURIER's label differs from its name in case.
 */
package com.bridatix.base.basepackage.domain.entitiy.type

enum class BusinessType(val label: String) {
    TAG("TAG"),
    COURIER("Courier"),
    MM("MM")
}
