/*
 * Binds CommonData to StatusModel, the payload type StatusResponse also uses, for language
 * replies.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel

class SetLanguageResponse : CommonData<StatusModel>()
