/*
 * Wraps an untyped data value alongside BaseResponse.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse

class TransferPreCheckResponse(private val data : Any? = null) : BaseResponse() {
    fun isValid() : Boolean {
        // Only a Boolean true passes; "true", 1 or null all give false.
        return data == true
    }
}
