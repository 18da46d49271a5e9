/*
 * Binds CommonData's type parameter to InsertInvoiceAddress as a named response type.
 */
package com.bridatix.model.response.scooterresponse.response

import com.bridatix.model.scootermodels.ktxmodel.InsertInvoiceAddress

class InsertInvoiceAddressResponse: CommonData<InsertInvoiceAddress>()
