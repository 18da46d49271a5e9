/*
 * Concrete CommonData subclass over GetEcoSummaryModel with an empty body.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.GetEcoSummaryModel

class GetEcoSummaryResponse : CommonData<GetEcoSummaryModel>()
