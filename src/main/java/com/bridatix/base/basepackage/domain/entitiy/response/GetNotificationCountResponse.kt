/*
 * CommonData whose type argument is the plain Int type rather than a model class.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData

class GetNotificationCountResponse : CommonData<Int>()
