/*
 * Pairs each domain with a numeric id: TAG is 1, COURIER is 3.
 */
package com.bridatix.base.basepackage.domain.entitiy.type

enum class DomainTypes(val id: Int) {
    TAG(1),
    COURIER(3)
}
