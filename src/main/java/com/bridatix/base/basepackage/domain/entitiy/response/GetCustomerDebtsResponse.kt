/*
 * CommonData specialised to GetCustomerDebtModel, given as a single type argument rather than a
 * List.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.GetCustomerDebtModel

class GetCustomerDebtsResponse : CommonData<GetCustomerDebtModel>()
