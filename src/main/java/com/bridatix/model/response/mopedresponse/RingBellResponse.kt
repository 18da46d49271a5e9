/*
 * Binds CommonData to Boolean, the same payload type RequestMopedResponse uses.
 */
package com.bridatix.model.response.mopedresponse

import com.bridatix.model.response.scooterresponse.response.CommonData

class RingBellResponse : CommonData<Boolean>()
