/*
 * Defines a data class over one mutable list of MartiSubsListModel items and extends BaseModel.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.BaseModel

data class MartiSubsListModelResponse(val list : MutableList<MartiSubsListModel>) : BaseModel()
