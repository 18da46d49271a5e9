package com.bridatix.base.basepackage.data.source.remote.api

//region CommonDataWithResult
open class CommonDataWithResult<MODEL>(
    val data: CommonResult<MODEL>? = null
) : BaseResponse()
//endregion
