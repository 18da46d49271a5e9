/*
 * Reuses StatusModel as the CommonData payload for top-up verification results.
 */
package com.bridatix.model.response.scooterresponse.response

import androidx.annotation.Keep
import com.bridatix.model.scootermodels.ktxmodel.StatusModel

@Keep
class TopupVerificationResponse: CommonData<StatusModel>()
