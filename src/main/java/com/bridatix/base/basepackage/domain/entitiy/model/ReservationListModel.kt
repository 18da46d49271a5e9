/*
 * Wraps a non-null list of reservation models, which may be empty.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

data class ReservationListModel(
    val reservations: List<ReservationModel>,
)
