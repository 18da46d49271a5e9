/*
 * Declares CommonData<StatusModel> under its own name; it adds and overrides no members.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel

class CancelSearchResponse : CommonData<StatusModel>()
