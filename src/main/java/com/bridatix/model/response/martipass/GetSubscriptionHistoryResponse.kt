/*
 * Binds CommonDataWithResponse to SubscriptionHistoryModel as one concrete class with no type
 * parameter.
 */
package com.bridatix.model.response.martipass

import com.bridatix.model.response.scooterresponse.response.CommonDataWithResponse

class GetSubscriptionHistoryResponse : CommonDataWithResponse<SubscriptionHistoryModel>()
