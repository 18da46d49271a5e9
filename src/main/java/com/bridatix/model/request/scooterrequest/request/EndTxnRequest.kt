/*
 * Not a data class, so equality is by reference; every field is a defaulted var that can be set
 * after construction.
 */
package com.bridatix.model.request.scooterrequest.request

import com.bridatix.model.definitions.Defaults

class EndTxnRequest(
    var uid: String = Defaults.emptyString(),
    var transactionId: Long = Defaults.emptyLong(),
    var additionalData: EndRideRequest? = Defaults.nullObject(),
    var isCancel: Boolean = false,
    var isInstruction: Boolean = false,
    var isFaulty: Boolean = false
)
