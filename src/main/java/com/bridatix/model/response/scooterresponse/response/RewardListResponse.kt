/*
 * Binds CommonDataWithResult's type parameter to RewardModel for the reward list response.
 */
package com.bridatix.model.response.scooterresponse.response

import com.bridatix.model.response.common.CommonDataWithResult

class RewardListResponse : CommonDataWithResult<RewardModel>()
