/*
 * Binds CommonData to PhoneModel, giving this payload a concrete response class without extra
 * members.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.PhoneModel

class IssueContactResponse : CommonData<PhoneModel>()
