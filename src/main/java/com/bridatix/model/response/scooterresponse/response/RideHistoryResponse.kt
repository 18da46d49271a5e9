/*
 * Binds CommonListData's element type to RideHistoryModel for the ride history response.
 */
package com.bridatix.model.response.scooterresponse.response

import com.bridatix.model.scootermodels.ktxmodel.RideHistoryModel

class RideHistoryResponse: CommonListData<RideHistoryModel>()
