/*
 * Fixes CommonDataWithResult's type argument to BaseResponse, and adds no members or constructor
 * parameters.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.data.source.remote.api.CommonDataWithResult

class FareApprovalApproveResponse : CommonDataWithResult<BaseResponse>()
