/*
 * Its data is a nullable Boolean, unlike the non-null flag that CommonBooleanData uses.
 */
package com.bridatix.model.response.scooterresponse.response

class CommercialAgreementConfirmResponse : CommonData<Boolean>()
