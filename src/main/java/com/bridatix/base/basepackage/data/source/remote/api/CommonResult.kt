package com.bridatix.base.basepackage.data.source.remote.api

//region CommonResult
open class CommonResult<MODEL>(
    val result: List<MODEL>? = null
) : BaseResponse()
//endregion
