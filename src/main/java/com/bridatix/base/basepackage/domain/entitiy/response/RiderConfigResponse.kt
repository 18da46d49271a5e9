/*
 * Binds CommonData to RiderConfigModel, giving rider configuration replies a concrete class.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.RiderConfigModel

class RiderConfigResponse : CommonData<RiderConfigModel>()
