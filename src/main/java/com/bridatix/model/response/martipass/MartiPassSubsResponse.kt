/*
 * Binds CommonDataWithNotListResponse, not CommonData, to MartiPassSubscribeModel as a concrete
 * class without type parameters.
 */
package com.bridatix.model.response.martipass

import com.bridatix.model.response.scooterresponse.response.CommonDataWithNotListResponse
import com.bridatix.model.scootermodels.ktxmodel.MartiPassSubscribeModel

class MartiPassSubsResponse : CommonDataWithNotListResponse<MartiPassSubscribeModel>()
