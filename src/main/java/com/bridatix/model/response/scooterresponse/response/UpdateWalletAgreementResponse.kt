/*
 * Reuses StatusModel as the CommonData payload for wallet agreement updates.
 */
package com.bridatix.model.response.scooterresponse.response

import androidx.annotation.Keep
import com.bridatix.model.scootermodels.ktxmodel.StatusModel

@Keep
class UpdateWalletAgreementResponse: CommonData<StatusModel>()
