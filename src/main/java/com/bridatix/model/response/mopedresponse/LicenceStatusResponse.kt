/*
 * Binds CommonData to LicenceStateModel as a concrete subclass with no type parameter.
 */
package com.bridatix.model.response.mopedresponse

import com.bridatix.model.mopedmodels.LicenceStateModel
import com.bridatix.model.response.scooterresponse.response.CommonData

class LicenceStatusResponse : CommonData<LicenceStateModel>()
