/*
 * Binds CommonData to ClaimCampaign as the payload type; nothing else is declared.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.ClaimCampaign

class ClaimCampaignResponse : CommonData<ClaimCampaign>()
