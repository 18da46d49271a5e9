/*
 * Binds CommonData to PassengerConfigModel, giving that payload a concrete response class with no
 * added members.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerConfigModel

class PassengerConfigResponse : CommonData<PassengerConfigModel>()
