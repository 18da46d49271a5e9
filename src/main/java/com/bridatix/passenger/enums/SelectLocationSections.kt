/*
 * Integer indices for the two address sections: from is 0, to is 1.
 */
package com.bridatix.passenger.enums

object SelectLocationSections {
    const val FROM_ADDRESS = 0
    const val TO_ADDRESS = 1
}
