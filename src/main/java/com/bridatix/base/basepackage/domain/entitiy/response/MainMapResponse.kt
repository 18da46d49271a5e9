/*
 * Binds CommonData to RoutesModel, and the class adds no members of its own.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.RoutesModel

class MainMapResponse : CommonData<RoutesModel>()
