/*
 * Binds CommonData to InsertInvoiceAddress, so the payload is itself a BaseResponse subclass.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData

class InsertInvoiceAddressResponse : CommonData<InsertInvoiceAddress>()
