/*
 * Binds CommonData to LicenceStateModel, giving that payload a concrete response class without
 * extra members.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.LicenceStateModel

class LicenceStatusResponse : CommonData<LicenceStateModel>()
