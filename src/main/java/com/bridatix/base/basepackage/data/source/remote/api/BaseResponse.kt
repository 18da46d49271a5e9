package com.bridatix.base.basepackage.data.source.remote.api

//region BaseResponse
open class BaseResponse(
    val isSuccess: Boolean? = null,
    val message: String? = null,
    var ep: String? = null
)
//endregion
