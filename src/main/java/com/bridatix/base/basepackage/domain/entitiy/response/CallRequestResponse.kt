/*
 * Subclasses CommonData with CallResponseModel as the payload type and declares nothing else.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.CallResponseModel

class CallRequestResponse:CommonData<CallResponseModel>()
