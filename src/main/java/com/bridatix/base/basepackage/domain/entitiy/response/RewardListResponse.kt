/*
 * CommonDataWithResult subclass typed to RewardModel; it declares no members and inherits
 * everything it has.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonDataWithResult
import com.bridatix.base.basepackage.domain.entitiy.model.RewardModel

class RewardListResponse: CommonDataWithResult<RewardModel>()
