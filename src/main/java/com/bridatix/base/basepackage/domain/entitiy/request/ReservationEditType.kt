/*
 * Names the two kinds of reservation edit: card and date.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

enum class ReservationEditType {
    CARD,
    DATE
}
