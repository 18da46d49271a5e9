/*
 * Binds ShareLocationModel as the payload type of the generic CommonData wrapper.
 */
package com.bridatix.model.response.scooterresponse.response

import androidx.annotation.Keep

@Keep
class ShareLocationResponse: CommonData<ShareLocationModel>()
