/*
 * Specializes CommonData with ValidatePhoneResponse as its type argument, adding no members.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

import com.bridatix.base.basepackage.data.source.remote.api.CommonData

class ValidatePhoneOtpResponse : CommonData<ValidatePhoneResponse>()
