/*
 * Wraps CommercialAgreementGetModel, so the permissions are read as data?.smsPermission and the
 * like.
 */
package com.bridatix.model.response.scooterresponse.response

class CommercialAgreementResponse : CommonData<CommercialAgreementGetModel>()
