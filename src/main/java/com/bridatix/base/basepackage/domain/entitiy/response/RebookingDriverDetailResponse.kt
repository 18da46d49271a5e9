/*
 * CommonData subclass fixed to RebookingDriverDetailModel, adding no members of its own.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData

class RebookingDriverDetailResponse : CommonData<RebookingDriverDetailModel>()
