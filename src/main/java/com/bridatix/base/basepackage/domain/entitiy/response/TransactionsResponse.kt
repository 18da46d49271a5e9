/*
 * Builds on CommonDataWithResponse rather than CommonData, with TransactionsModel as its payload
 * type.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonDataWithResponse
import com.bridatix.base.basepackage.domain.entitiy.model.TransactionsModel

class TransactionsResponse :CommonDataWithResponse<TransactionsModel>()
