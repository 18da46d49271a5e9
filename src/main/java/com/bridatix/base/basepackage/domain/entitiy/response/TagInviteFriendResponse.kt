/*
 * Gives the generic CommonData wrapper a StatusModel payload under a named response type.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel

class TagInviteFriendResponse: CommonData<StatusModel>()
