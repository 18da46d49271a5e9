package com.bridatix.base.basepackage.data.source.remote.api

//region NotListResponse
open class NotListResponse<MODEL>(
    val response: MODEL? = null
) : BaseResponse()
//endregion
