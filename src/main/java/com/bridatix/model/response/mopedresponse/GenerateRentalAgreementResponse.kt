/*
 * Binds the generic CommonData wrapper to RentalAgreementModel, giving it one fixed named type.
 */
package com.bridatix.model.response.mopedresponse

import com.bridatix.model.mopedmodels.RentalAgreementModel
import com.bridatix.model.response.scooterresponse.response.CommonData

class GenerateRentalAgreementResponse : CommonData<RentalAgreementModel>()
