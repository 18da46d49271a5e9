/*
 * Which address slot is being chosen: origin, intermediate point or destination.
 */
package com.bridatix.base.basepackage.domain.entitiy.type

enum class SelectAddressType {
    ORIGIN,
    POINT,
    DESTINATION
}
