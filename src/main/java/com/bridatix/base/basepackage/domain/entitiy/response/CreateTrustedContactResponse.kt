/*
 * Fixes CommonData's type argument to TrustedContactModel, giving a concrete response class.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData

class CreateTrustedContactResponse : CommonData<TrustedContactModel>()
