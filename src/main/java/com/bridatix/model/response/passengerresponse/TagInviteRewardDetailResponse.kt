package com.bridatix.model.response.passengerresponse

import com.bridatix.model.passengermodels.TagInviteRewardDetailModel
import com.bridatix.model.response.scooterresponse.response.CommonData

/**
 * The reward the passenger gets for an invited friend.
 */
class TagInviteRewardDetailResponse : CommonData<TagInviteRewardDetailModel>()
