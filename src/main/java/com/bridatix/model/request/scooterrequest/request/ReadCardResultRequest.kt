/*
 * Carries a required list of card commands; uid and transactionId are mutable and start as an
 * empty string and zero.
 */
package com.bridatix.model.request.scooterrequest.request

import com.bridatix.model.scootermodels.ktxmodel.IBBCardCommands

data class ReadCardResultRequest(
    var uid: String = "",
    var transactionId: Long = 0L,
    val commands: List<IBBCardCommands>
)
