/*
 * Concrete CommonData subclass typed to StatusModel; it declares no members of its own.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel

class PayDebtResponse: CommonData<StatusModel>()
