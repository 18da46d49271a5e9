/*
 * Gives CommonData the CheckRulesModel type argument under a dedicated response class name.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.CheckRulesModel

class CheckRulesResponse : CommonData<CheckRulesModel>()
