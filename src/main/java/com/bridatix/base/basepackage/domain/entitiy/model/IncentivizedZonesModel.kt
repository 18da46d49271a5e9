/*
 * Holds an optional list of parking zone strings, exposed through a getter.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

data class IncentivizedZonesModel(
    private val incentivizedParkingZones: List<String>?
){
    fun getIncentivizedParkingZones() = incentivizedParkingZones
}
