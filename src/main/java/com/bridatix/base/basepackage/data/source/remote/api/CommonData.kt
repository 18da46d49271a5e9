package com.bridatix.base.basepackage.data.source.remote.api

//region CommonData
open class CommonData<T>(
    val data: T? = null
) : BaseResponse()
//endregion
