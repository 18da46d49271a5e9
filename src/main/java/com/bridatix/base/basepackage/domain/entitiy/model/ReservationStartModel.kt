/*
 * Pairs a reservation id with a mutable optional code defaulting to empty.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

class ReservationStartModel(val reservationId:Int, var code:String? = "")
