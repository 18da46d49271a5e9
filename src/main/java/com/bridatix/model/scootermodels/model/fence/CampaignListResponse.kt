package com.bridatix.model.scootermodels.model.fence

import com.bridatix.model.response.scooterresponse.response.BaseResponse
import com.bridatix.model.scootermodels.model.CampaignListModel

/**
 * The campaign list; the list is mutable because the landing screen keeps and edits it as it is.
 */
class CampaignListResponse(val data: MutableList<CampaignListModel>? = null) : BaseResponse()
