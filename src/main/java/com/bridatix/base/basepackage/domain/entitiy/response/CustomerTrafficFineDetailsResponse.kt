/*
 * Names CommonData specialised to CustomerTrafficFineModel as a concrete class that adds no
 * members of its own.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.CustomerTrafficFineModel

class CustomerTrafficFineDetailsResponse : CommonData<CustomerTrafficFineModel>()
