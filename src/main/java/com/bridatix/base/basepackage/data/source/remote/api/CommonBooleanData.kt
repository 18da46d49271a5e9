package com.bridatix.base.basepackage.data.source.remote.api

import com.bridatix.base.utils.Defaults

//region CommonBooleanData
open class CommonBooleanData(
    val data: Boolean = Defaults.emptyBoolean()
) : BaseResponse()
//endregion
