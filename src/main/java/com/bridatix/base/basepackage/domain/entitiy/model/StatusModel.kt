/*
 * Wraps a single status flag in a BaseModel, defaulting to Defaults.emptyBoolean().
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.bridatix.base.basepackage.data.source.remote.api.BaseModel
import com.bridatix.base.utils.Defaults

data class StatusModel(
    val status: Boolean=Defaults.emptyBoolean()
) : BaseModel()
