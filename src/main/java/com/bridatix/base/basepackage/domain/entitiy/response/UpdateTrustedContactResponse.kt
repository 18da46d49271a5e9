/*
 * Binds CommonData to a nullable TrustedContactModel payload, which may be absent.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData

class UpdateTrustedContactResponse : CommonData<TrustedContactModel?>()
