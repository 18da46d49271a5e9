/*
 * Binds TransactionsModel through CommonDataWithResponse instead of the CommonData base that its
 * sibling response classes use.
 */
package com.bridatix.model.response.scooterresponse.response

import androidx.annotation.Keep
import com.bridatix.model.scootermodels.ktxmodel.TransactionsModel

@Keep
class TransactionsResponse : CommonDataWithResponse<TransactionsModel>()
