/*
 * Binds CommonData's type parameter to StatusModel as the named response type KvkkReadResponse.
 */
package com.bridatix.model.response.scooterresponse.response

import com.bridatix.model.scootermodels.ktxmodel.StatusModel

class KvkkReadResponse: CommonData<StatusModel>()
