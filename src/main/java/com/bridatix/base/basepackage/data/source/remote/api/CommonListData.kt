package com.bridatix.base.basepackage.data.source.remote.api

//region CommonListData
open class CommonListData<MODEL>(
    val data: List<MODEL>? = null
) : BaseResponse()
//endregion
