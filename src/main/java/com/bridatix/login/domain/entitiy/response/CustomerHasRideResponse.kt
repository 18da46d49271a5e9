/*
 * Types CommonData to CustomerHasRideModel, so all behaviour comes from that base class.
 */
package com.bridatix.login.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.login.domain.entitiy.model.CustomerHasRideModel

class CustomerHasRideResponse : CommonData<CustomerHasRideModel>()
