/*
 * Binds CommonData to the shared StatusModel, the same payload several response classes here use.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel

class SendBalanceResponse :  CommonData<StatusModel>()
