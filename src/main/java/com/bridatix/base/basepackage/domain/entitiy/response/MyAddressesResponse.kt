/*
 * Binds CommonDataWithResult to MyAddressesModel, sharing that wrapper with GetTripHistoryResponse
 * rather than using CommonData.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonDataWithResult
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel

class MyAddressesResponse : CommonDataWithResult<MyAddressesModel>()
