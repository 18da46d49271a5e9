/*
 * Binds CommonData to a nullable WalletAmountsModel, so the amounts payload may be absent.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.WalletAmountsModel

class WalletAmountsResponse : CommonData<WalletAmountsModel?>()
