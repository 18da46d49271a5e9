/*
 * Binds CommonData to MartiSubsListModelResponse, the list holder declared in this package.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData

class MartiPassSubsListResponse : CommonData<MartiSubsListModelResponse>()
