/*
 * Binds CommonData to a nullable AutoTopUpModel, so the top-up payload may be absent.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.AutoTopUpModel

class WalletAutoTopUpResponse : CommonData<AutoTopUpModel?>()
