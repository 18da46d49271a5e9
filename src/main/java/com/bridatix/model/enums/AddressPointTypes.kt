/*
 * Route point roles with fixed numeric ids: ORIGIN 1, ADDRESS_POINT 2, DESTINATION 3.
 */
package com.bridatix.model.enums

enum class AddressPointTypes (val id: Int) {

    ORIGIN(1),
    ADDRESS_POINT(2),
    DESTINATION(3)

}
