/*
 * Binds CommonData's type parameter to InviteFriendModel as a named response type.
 */
package com.bridatix.model.response.scooterresponse.response

import com.bridatix.model.scootermodels.ktxmodel.InviteFriendModel

class InviteFriendResponse: CommonData<InviteFriendModel>()
