/*
 * Holds only the integer address id of the saved place to delete.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class DeleteSavedPlaceRequest(val addressId: Int)
