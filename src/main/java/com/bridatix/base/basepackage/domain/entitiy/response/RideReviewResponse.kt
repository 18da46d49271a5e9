/*
 * CommonData subclass typed to StatusModel, the same shape as PayDebtResponse but a distinct
 * class.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel

class RideReviewResponse: CommonData<StatusModel>()
