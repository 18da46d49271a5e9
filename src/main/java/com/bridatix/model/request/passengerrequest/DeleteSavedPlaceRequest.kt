/*
 * Identifies the saved address to delete by its integer id.
 */
package com.bridatix.model.request.passengerrequest

data class DeleteSavedPlaceRequest(
    val addressId : Int
)
