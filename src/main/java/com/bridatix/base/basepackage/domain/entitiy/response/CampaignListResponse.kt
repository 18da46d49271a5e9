/*
 * Extends CommonListData rather than CommonData, typed to CampaignListModel, and adds no members.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonListData
import com.bridatix.base.basepackage.domain.entitiy.model.CampaignListModel

class CampaignListResponse : CommonListData<CampaignListModel>()
