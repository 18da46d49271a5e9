/*
 * Binds CommonData's type parameter to IBBCardCommonModel as a named response type.
 */
package com.bridatix.model.response.scooterresponse.response

import com.bridatix.model.scootermodels.ktxmodel.IBBCardCommonModel

class IBBCardCommonResponse: CommonData<IBBCardCommonModel>()
