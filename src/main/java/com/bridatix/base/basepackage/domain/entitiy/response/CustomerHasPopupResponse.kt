/*
 * Binds CommonData's type parameter to CustomerHasPopupModel, giving the response its own
 * non-generic type.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.CustomerHasPopupModel

class CustomerHasPopupResponse : CommonData<CustomerHasPopupModel>()
