/*
 * Binds the generic CommonDataWithResult base to RideHistoryModel for ride history responses.
 */
package com.bridatix.model.scootermodels.ktxmodel

import com.bridatix.model.response.common.CommonDataWithResult

class RideHistoryResponse : CommonDataWithResult<RideHistoryModel>()
