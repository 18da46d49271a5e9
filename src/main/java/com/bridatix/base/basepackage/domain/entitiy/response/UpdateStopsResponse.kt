/*
 * Binds CommonData to a nullable UpdateStopsModel, so the stops payload may be absent.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.UpdateStopsModel

class UpdateStopsResponse : CommonData<UpdateStopsModel?>()
