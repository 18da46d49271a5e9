/*
 * Subclasses BaseResponse with no members and serves as the payload type of
 * InsertInvoiceAddressResponse.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse

class InsertInvoiceAddress : BaseResponse()
