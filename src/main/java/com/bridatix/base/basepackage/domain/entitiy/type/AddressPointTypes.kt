/*
 * Route point roles, each carrying a fixed integer id from 1 to 3.
 */
package com.bridatix.base.basepackage.domain.entitiy.type

enum class AddressPointTypes(val id: Int) {
    ORIGIN(1),
    ADDRESS_POINT(2),
    DESTINATION(3),
}
