/*
 * Typed to StatusModel data, which is nullable, so callers must null-check it before use.
 */
package com.bridatix.model.response.scooterresponse

import com.bridatix.model.response.scooterresponse.response.CommonData
import com.bridatix.model.scootermodels.ktxmodel.StatusModel

class UnlinkResponse: CommonData<StatusModel>()
