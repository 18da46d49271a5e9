/*
 * Binds CommonData to ShareTripResultModel, which is declared in this package.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData

class ShareTripWithContactsResponse : CommonData<ShareTripResultModel>()
