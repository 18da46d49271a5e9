/*
 * Binds CommonData to BonusBalanceModel, which gives the payload a concrete type wherever this
 * class is used.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.BonusBalanceModel

class BonusBalanceResponse : CommonData<BonusBalanceModel>()
