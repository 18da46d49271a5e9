/*
 * Binds CommonData to ContinueModel as a concrete subclass with no type parameter.
 */
package com.bridatix.model.response.mopedresponse

import com.bridatix.model.mopedmodels.ContinueModel
import com.bridatix.model.response.scooterresponse.response.CommonData

class AddLicencePhotoResponse : CommonData<ContinueModel>()
