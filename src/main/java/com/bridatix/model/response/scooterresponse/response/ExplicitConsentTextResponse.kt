/*
 * Binds CommonData's type parameter to ExplicitConsentTextModel as a named response type.
 */
package com.bridatix.model.response.scooterresponse.response

import com.bridatix.model.scootermodels.ktxmodel.ExplicitConsentTextModel

class ExplicitConsentTextResponse: CommonData<ExplicitConsentTextModel>()
