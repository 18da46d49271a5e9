/*
 * Binds CommonData to GetDebtModel, and declares nothing else, so all behaviour is inherited.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.GetDebtModel

class PassengerGetDebtsResponse : CommonData<GetDebtModel>()
