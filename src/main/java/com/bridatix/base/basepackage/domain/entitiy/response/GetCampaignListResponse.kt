/*
 * CommonData over a List of CampaignListModel, rather than CommonListData given the element type.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.CampaignListModel

class GetCampaignListResponse : CommonData<List<CampaignListModel>>()
