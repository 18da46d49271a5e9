/*
 * Carries the single code string used to ask for details.
 */
package com.bridatix.model.request.scooterrequest

data class ScooterDetailRequest(
    val code : String

)
