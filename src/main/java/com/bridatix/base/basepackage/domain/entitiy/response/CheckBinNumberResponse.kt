/*
 * Binds CommonData to CheckBinNumberModel, so the payload carries that model's type.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.CheckBinNumberModel

class CheckBinNumberResponse : CommonData<CheckBinNumberModel>()
