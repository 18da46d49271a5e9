/*
 * Holds a mutable id, name and AddressModelTypes type, and extends BaseModel.
 */
package com.bridatix.model.scootermodels.ktxmodel

import com.bridatix.model.BaseModel
import com.bridatix.model.enums.AddressModelTypes

data class AddressAdapterModel(
    var id: Int?,
    var name: String,
    var type: AddressModelTypes
) : BaseModel()
