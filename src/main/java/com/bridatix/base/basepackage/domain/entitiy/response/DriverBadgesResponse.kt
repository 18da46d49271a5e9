/*
 * Specialises CommonData to DriverBadgesDataModel so the badge payload has a concrete named type.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData

class DriverBadgesResponse : CommonData<DriverBadgesDataModel>()
