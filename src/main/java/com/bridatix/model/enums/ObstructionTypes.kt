/*
 * Integer ids for four obstruction kinds, with OTHER numbered 1.
 */
package com.bridatix.model.enums

object ObstructionTypes {
    const val OTHER = 1
    const val CRASH = 2
    const val ROAD_CONSTRUCTION = 3
    const val TRAFFIC = 4
}
