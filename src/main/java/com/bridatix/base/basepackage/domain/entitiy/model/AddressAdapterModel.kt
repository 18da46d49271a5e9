package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcelable
import com.bridatix.base.basepackage.data.source.remote.api.BaseModel
import com.bridatix.base.basepackage.domain.entitiy.type.AddressModelTypes
import kotlinx.parcelize.Parcelize

//region AddressAdapterModel
@Parcelize
data class AddressAdapterModel(
    var id: Int?,
    var name: String,
    var type: AddressModelTypes
) : BaseModel(), Parcelable
//endregion
