/*
 * Binds CommonData's type parameter to InvoiceAddressObjModel as a named response type.
 */
package com.bridatix.model.response.scooterresponse.response

import com.bridatix.model.scootermodels.ktxmodel.InvoiceAddressObjModel

class InvoiceAddressResponse: CommonData<InvoiceAddressObjModel>()
