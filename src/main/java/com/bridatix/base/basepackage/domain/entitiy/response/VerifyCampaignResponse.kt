/*
 * Binds CommonData to a nullable StatusModel, so the status payload may be absent.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel

class VerifyCampaignResponse : CommonData<StatusModel?>()
