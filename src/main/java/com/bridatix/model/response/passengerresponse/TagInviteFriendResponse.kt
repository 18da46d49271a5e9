package com.bridatix.model.response.passengerresponse

import com.bridatix.model.response.scooterresponse.response.CommonData
import com.bridatix.model.scootermodels.ktxmodel.StatusModel

/**
 * Answer to inviting a friend by phone number.
 */
class TagInviteFriendResponse : CommonData<StatusModel>()
