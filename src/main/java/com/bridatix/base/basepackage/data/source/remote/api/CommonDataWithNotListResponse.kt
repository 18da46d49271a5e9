package com.bridatix.base.basepackage.data.source.remote.api

//region CommonDataWithNotListResponse
open class CommonDataWithNotListResponse<MODEL>(
    val data: NotListResponse<MODEL>? = null
) : BaseResponse()
//endregion
