/*
 * Binds CommonData to LandingModel, and adds nothing, so every field and behaviour comes from the
 * base.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.LandingModel

class LandingResponse : CommonData<LandingModel>()
