/*
 * Pairs a card uid and transaction id with an IBBCardCommands list, which has no default and must
 * always be passed.
 */
package com.bridatix.model.request.scooterrequest.request

import com.bridatix.model.scootermodels.ktxmodel.IBBCardCommands

class WriteCardResultRequest(
    var uid: String = "",
    var transactionId: Long = 0L,
    var commands: List<IBBCardCommands>
)
