/*
 * CommonData subclass whose payload type is Boolean; it adds no members.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData

class RequestMopedResponse: CommonData<Boolean>()
