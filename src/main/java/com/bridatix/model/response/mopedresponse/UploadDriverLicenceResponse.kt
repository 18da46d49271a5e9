/*
 * Binds CommonData to UploadLicenceModel as a concrete subclass with no type parameter.
 */
package com.bridatix.model.response.mopedresponse

import com.bridatix.model.mopedmodels.UploadLicenceModel
import com.bridatix.model.response.scooterresponse.response.CommonData

class UploadDriverLicenceResponse : CommonData<UploadLicenceModel>()
