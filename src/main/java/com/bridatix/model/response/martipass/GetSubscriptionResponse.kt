/*
 * Binds the generic CommonData wrapper to MartiPassCustomerSubsResponse, giving it one fixed named
 * type.
 */
package com.bridatix.model.response.martipass

import com.bridatix.model.response.scooterresponse.response.CommonData
import com.bridatix.model.scootermodels.ktxmodel.MartiPassCustomerSubsResponse

class GetSubscriptionResponse : CommonData<MartiPassCustomerSubsResponse>()
