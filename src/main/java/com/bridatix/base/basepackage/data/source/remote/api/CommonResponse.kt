package com.bridatix.base.basepackage.data.source.remote.api

//region CommonResponse
open class CommonResponse<out T>(
    val response: List<T>? = null
) : BaseResponse()
//endregion
