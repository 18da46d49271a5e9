/*
 * Maps numeric coupon domain ids to enum constants.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

enum class CrmCouponDomainType(val id: Int) {
    TAG(1),
    COURIER(2);
    companion object {
        /**
         * Returns null for a null id or an unmatched one, such as 3.
         */
        fun fromId(id: Int?): CrmCouponDomainType? =
            id?.let { x ->
                entries.firstOrNull { type->
                    type.id == x
                }
            }
    }
}
