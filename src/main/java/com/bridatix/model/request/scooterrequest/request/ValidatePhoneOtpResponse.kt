/*
 * Declares ValidatePhoneOtpResponse as a CommonData subclass typed to ValidatePhoneResponse, with
 * no members of its own.
 */
package com.bridatix.model.request.scooterrequest.request

import com.bridatix.base.basepackage.domain.entitiy.request.ValidatePhoneResponse
import com.bridatix.model.response.scooterresponse.response.CommonData

class ValidatePhoneOtpResponse: CommonData<ValidatePhoneResponse>()
