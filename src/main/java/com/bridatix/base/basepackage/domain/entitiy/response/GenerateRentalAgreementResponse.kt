/*
 * Concrete CommonData subclass over RentalAgreementModel, a type declared in this package, with an
 * empty body.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData

class GenerateRentalAgreementResponse : CommonData<RentalAgreementModel>()
