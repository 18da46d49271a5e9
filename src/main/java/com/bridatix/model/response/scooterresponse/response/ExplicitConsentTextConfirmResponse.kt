/*
 * Binds CommonData's type parameter to StatusModel for the consent-text confirmation response.
 */
package com.bridatix.model.response.scooterresponse.response

import com.bridatix.model.scootermodels.ktxmodel.StatusModel

class ExplicitConsentTextConfirmResponse: CommonData<StatusModel>()
