/*
 * CommonListData with NotificationModel as the element type; the class adds no members.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonListData
import com.bridatix.base.basepackage.domain.entitiy.model.NotificationModel

class GetNotificationListResponse : CommonListData<NotificationModel>()
