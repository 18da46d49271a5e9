/*
 * Binds CommonData to a nullable Boolean, so null is distinct from false.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData

class UpdateWalletRefundPermissionResponse: CommonData<Boolean?>()
