/*
 * Pairs CommonData with StatusModel, the same payload type that KvkkReadResponse uses.
 */
package com.bridatix.login.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.login.domain.entitiy.model.StatusModel

class ExplicitConsentTextConfirmResponse : CommonData<StatusModel>()
