/*
 * Transit line kinds, walking included, told apart by name with no extra data.
 */
package com.bridatix.base.basepackage.domain.entitiy.type

enum class LineType {
    WALK,
    METRO,
    TRAM,
    BUS,
    FERRY,
    MINIBUS,
    MARMARAY,
    METROBUS,
    TAKSIDOLMUS
}
