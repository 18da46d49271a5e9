/*
 * Binds CommonDataWithResponse to ListAvailablesModel, choosing that wrapper rather than
 * CommonData or CommonDataWithResult.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonDataWithResponse
import com.bridatix.base.basepackage.domain.entitiy.model.ListAvailablesModel

class ListAvailablesResponse : CommonDataWithResponse<ListAvailablesModel>()
