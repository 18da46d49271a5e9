/*
 * Fixes the CommonData type argument to CancelAndResearchModel; the body adds nothing further.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.CancelAndResearchModel

class CancelAndResearchResponse : CommonData<CancelAndResearchModel>()
