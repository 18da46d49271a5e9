/*
 * Declares the two invoice-address endpoints as suspending Retrofit POST calls that return parsed
 * response objects; InvoiceAddressRepository wraps each one in a Flow.
 */
package com.bridatix.menu.profile.invoiceaddress.data.source.remote.api

import com.bridatix.base.basepackage.domain.entitiy.request.InsertInvoiceAddressRequest
import com.bridatix.base.basepackage.domain.entitiy.response.InsertInvoiceAddressResponse
import com.bridatix.base.basepackage.domain.entitiy.response.InvoiceAddressResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface InvoiceAddressApiService {
    /**
     * Sent as a POST with no request body.
     */
    @POST("/customer/getInvoiceAddress")
    suspend fun getInvoiceAddress(): InvoiceAddressResponse

    @POST("/customer/insertInvoiceAddress")
    suspend fun insertInvoiceAddress(@Body request: InsertInvoiceAddressRequest): InsertInvoiceAddressResponse
}
