/*
 * Turns each invoice-address API call into a cold Flow that emits the one response. Nothing is
 * requested until the flow is collected, every collection repeats the call, and any exception
 * thrown by the service reaches the collector.
 */
package com.bridatix.menu.profile.invoiceaddress.domain.repository

import com.bridatix.base.base.repo.BaseRepository
import com.bridatix.base.basepackage.domain.entitiy.request.InsertInvoiceAddressRequest
import com.bridatix.base.basepackage.domain.entitiy.response.InsertInvoiceAddressResponse
import com.bridatix.base.basepackage.domain.entitiy.response.InvoiceAddressResponse
import com.bridatix.menu.profile.invoiceaddress.data.source.remote.api.InvoiceAddressApiService

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class InvoiceAddressRepository @Inject constructor(
    private val invoiceAddressApiService: InvoiceAddressApiService
): BaseRepository() {

    fun getInvoiceAddress(): Flow<InvoiceAddressResponse> {
        return flow {
            emit(invoiceAddressApiService.getInvoiceAddress())
        }
    }

    /**
     * The same request object is sent again each time the returned flow is collected.
     */
    fun insertInvoiceAddress(req: InsertInvoiceAddressRequest): Flow<InsertInvoiceAddressResponse> {
        return flow{
            emit(invoiceAddressApiService.insertInvoiceAddress(req))
        }
    }


}
