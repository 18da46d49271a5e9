/*
 * Single-field request body identifying a booking by its integer id.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class RebookingDriverDetailRequest(val bookingId: Int)
