/*
 * Same shape as AuthP1Request: the mutable uid and transactionId default to empty and zero, and
 * commands is fixed at construction.
 */
package com.bridatix.model.request.scooterrequest.request

import com.bridatix.model.scootermodels.ktxmodel.IBBCardCommands

data class AuthP2Request(
    var uid:String = "",
    var transactionId:Long = 0,
    val commands: List<IBBCardCommands>
)
