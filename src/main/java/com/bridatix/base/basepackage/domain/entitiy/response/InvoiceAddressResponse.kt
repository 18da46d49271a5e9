/*
 * Binds CommonData to InvoiceAddressObjModel, naming a concrete response class for that payload
 * without adding members.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.InvoiceAddressObjModel

class InvoiceAddressResponse : CommonData<InvoiceAddressObjModel>()
