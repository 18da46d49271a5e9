/*
 * Response wrapper whose CommonData payload is a list of TransferReminderModel.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData

class TransferReminderResponse : CommonData<List<TransferReminderModel>>()
