/*
 * Binds CommonData to Int, so its payload is a single integer.
 */
package com.bridatix.model.response.mopedresponse

import com.bridatix.model.response.scooterresponse.response.CommonData

class NotificationCountResponse : CommonData<Int>()
