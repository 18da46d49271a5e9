/*
 * Response wrapper carrying an optional pass subscription, built on BaseModel.
 */
package com.bridatix.model.scootermodels.ktxmodel

import com.bridatix.model.BaseModel

data class MartiPassCustomerSubsResponse(
    val response : MartiPassCustomerSubsModel?
):BaseModel()
