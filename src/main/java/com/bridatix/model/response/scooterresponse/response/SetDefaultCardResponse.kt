/*
 * Binds DefaultCard as the CommonData payload type; @Keep keeps code shrinking from removing or
 * renaming it.
 */
package com.bridatix.model.response.scooterresponse.response

import androidx.annotation.Keep
import com.bridatix.model.scootermodels.ktxmodel.DefaultCard

@Keep
class SetDefaultCardResponse: CommonData<DefaultCard>()
