package com.bridatix.model.request.scooterrequest.request

/**
 * Both fields are mutable and default to an empty uid and transaction id 0.
 */
data class WriteCardRequest(var uid: String = "", var transactionId: Long = 0L)
