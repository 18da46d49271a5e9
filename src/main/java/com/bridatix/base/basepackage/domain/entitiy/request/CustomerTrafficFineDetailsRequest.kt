/*
 * Carries the integer id of the traffic fine whose details are requested.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class CustomerTrafficFineDetailsRequest(val id: Int)
