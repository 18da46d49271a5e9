/*
 * Fixes CommonListData's type argument to ClaimableCampaigns, giving a concrete class for this
 * list response.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonListData
import com.bridatix.base.basepackage.domain.entitiy.model.ClaimableCampaigns

class ClaimableCampaignsResponse : CommonListData<ClaimableCampaigns>()
