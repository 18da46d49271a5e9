/*
 * Binds CommonData to RiderDebtModel as a named, non-generic class for rider debt replies.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.RiderDebtModel

class RiderDebtsResponse : CommonData<RiderDebtModel>()
