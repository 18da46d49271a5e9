/*
 * Holds the uid, transactionId and a list of IBBCardCommands; uid and transactionId default to
 * empty and zero and stay mutable.
 */
package com.bridatix.model.request.scooterrequest.request

import com.bridatix.model.scootermodels.ktxmodel.IBBCardCommands

data class AuthP1Request (
    var uid:String = "",
    var transactionId:Long = 0,
    val commands: List<IBBCardCommands>
)
