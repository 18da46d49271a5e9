/*
 * Binds CommonData to Any, so the payload has no specific declared type.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData

class RingBellResponse: CommonData<Any>()
