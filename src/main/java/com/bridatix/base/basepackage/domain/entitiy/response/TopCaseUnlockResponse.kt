/*
 * Gives CommonData a StatusModel payload under its own response type name.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel

class TopCaseUnlockResponse :CommonData<StatusModel>()
