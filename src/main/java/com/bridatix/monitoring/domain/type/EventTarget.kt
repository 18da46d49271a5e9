/*
 * Names five analytics services as enum constants; their declared order sets each ordinal.
 */
package com.bridatix.monitoring.domain.type

enum class EventTarget {
    FIREBASE,
    ADJUST,
    AMPLITUDE,
    INSIDER,
    DENGAGE,
}
