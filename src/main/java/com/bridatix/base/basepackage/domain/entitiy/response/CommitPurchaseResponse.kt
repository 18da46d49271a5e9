/*
 * Fixes CommonData's type argument to StatusModel, giving a concrete class for this response.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel

class CommitPurchaseResponse : CommonData<StatusModel>()
