/*
 * Wraps a list of subscription entries as one BaseModel.
 */
package com.bridatix.model.scootermodels.ktxmodel

import com.bridatix.model.BaseModel

data class MartiSubsListModelResponse(
    val list: List<MartiSubsListModel>
): BaseModel()
