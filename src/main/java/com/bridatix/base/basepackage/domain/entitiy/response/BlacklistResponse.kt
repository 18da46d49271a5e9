/*
 * Reuses StatusModel as the CommonData payload type, the same pairing as AddAddressResponse.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel

class BlacklistResponse : CommonData<StatusModel>()
