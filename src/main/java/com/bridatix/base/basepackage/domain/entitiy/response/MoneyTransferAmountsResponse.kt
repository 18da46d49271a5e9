/*
 * Binds CommonData to TransferAmountsModel, naming a concrete response class for that payload
 * without extra members.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.TransferAmountsModel

class MoneyTransferAmountsResponse : CommonData<TransferAmountsModel>()
