/*
 * Wraps a list of card models so they are sent as one request body.
 */
package com.bridatix.model.request.scooterrequest

import com.bridatix.model.scootermodels.ktxmodel.MasterPassCardRequestModel

data class MasterPassCardRequest(
    val cardList : List<MasterPassCardRequestModel>
)
