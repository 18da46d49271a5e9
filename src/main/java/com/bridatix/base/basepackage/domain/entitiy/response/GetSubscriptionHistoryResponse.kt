/*
 * Binds CommonDataWithResponse to SubscriptionHistoryModel, which is taken from this same package
 * without an import.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonDataWithResponse

class GetSubscriptionHistoryResponse : CommonDataWithResponse<SubscriptionHistoryModel>()
