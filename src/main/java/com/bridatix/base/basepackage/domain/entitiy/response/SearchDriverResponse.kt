/*
 * Binds CommonData to SearchDriverModel as a concrete class for driver search replies.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.SearchDriverModel

class SearchDriverResponse : CommonData<SearchDriverModel>()
