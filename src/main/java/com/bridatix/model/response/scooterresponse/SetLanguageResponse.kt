/*
 * Typed to a StatusModel payload in data, the same shape as UnlinkResponse and
 * SendBalanceResponse.
 */
package com.bridatix.model.response.scooterresponse

import com.bridatix.model.response.scooterresponse.response.CommonData
import com.bridatix.model.scootermodels.ktxmodel.StatusModel

class SetLanguageResponse: CommonData<StatusModel>()
