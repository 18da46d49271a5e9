/*
 * CommonData over a single PassengerCampaignModel; GetPassengerCampaignsResponse uses the same
 * model with CommonListData.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerCampaignModel

class GetPassengerCampaignDetailResponse : CommonData<PassengerCampaignModel>()
