/*
 * Profile update result on BaseModel; debtAmount is 0f whenever the constructor is called without
 * it.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.BaseModel

data class UpdateProfileInfoModel(
    val phoneChanged: Boolean,
    val debtAmount: Float = 0f
): BaseModel()
