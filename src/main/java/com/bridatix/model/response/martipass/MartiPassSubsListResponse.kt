/*
 * Binds the generic CommonData wrapper to MartiSubsListModelResponse, giving it one fixed named
 * type.
 */
package com.bridatix.model.response.martipass

import com.bridatix.model.response.scooterresponse.response.CommonData
import com.bridatix.model.scootermodels.ktxmodel.MartiSubsListModelResponse

class MartiPassSubsListResponse : CommonData<MartiSubsListModelResponse>()
