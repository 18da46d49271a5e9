/*
 * Holds a fine amount as a nullable string, with no parsing or checks.
 */
package com.bridatix.model.passengermodels

data class GetFineModel(val fineAmount: String?)
