/*
 * Binds CommonData to a nullable WalletBalanceModel, so the balance payload may be absent.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.WalletBalanceModel

class WalletBalanceResponse : CommonData<WalletBalanceModel?>()
