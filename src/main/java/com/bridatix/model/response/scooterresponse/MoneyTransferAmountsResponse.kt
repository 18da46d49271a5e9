/*
 * Carries one TransferAmountsModel in data, and data defaults to null when not given.
 */
package com.bridatix.model.response.scooterresponse

import com.bridatix.model.response.scooterresponse.response.CommonData
import com.bridatix.model.scootermodels.ktxmodel.TransferAmountsModel

class MoneyTransferAmountsResponse : CommonData<TransferAmountsModel>()
