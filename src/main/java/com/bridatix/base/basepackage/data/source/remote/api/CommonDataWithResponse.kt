package com.bridatix.base.basepackage.data.source.remote.api

//region CommonDataWithResponse
open class CommonDataWithResponse<MODEL>(
    val data: CommonResponse<MODEL>? = null
) : BaseResponse()
//endregion
