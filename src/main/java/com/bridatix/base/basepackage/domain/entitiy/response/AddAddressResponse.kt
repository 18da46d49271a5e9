/*
 * Gives CommonData a fixed StatusModel type argument under its own response class name.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel

class AddAddressResponse : CommonData<StatusModel>()
