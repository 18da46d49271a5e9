/*
 * Binds CommonData to Boolean, the same payload type RingBellResponse uses.
 */
package com.bridatix.model.response.mopedresponse

import com.bridatix.model.response.scooterresponse.response.CommonData

class RequestMopedResponse : CommonData<Boolean>()
