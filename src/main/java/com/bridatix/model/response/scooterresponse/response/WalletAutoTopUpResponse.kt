/*
 * Binds AutoTopUpModel as the payload type of the CommonData wrapper.
 */
package com.bridatix.model.response.scooterresponse.response

import androidx.annotation.Keep
import com.bridatix.model.scootermodels.ktxmodel.AutoTopUpModel

@Keep
class WalletAutoTopUpResponse: CommonData<AutoTopUpModel>()
