/*
 * CommonListData over PassengerCampaignModel, the same model that
 * GetPassengerCampaignDetailResponse wraps singly with CommonData.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonListData
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerCampaignModel

class GetPassengerCampaignsResponse : CommonListData<PassengerCampaignModel>()
