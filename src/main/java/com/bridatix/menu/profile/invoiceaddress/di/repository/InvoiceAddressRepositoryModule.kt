/*
 * Hands Dagger a Retrofit-generated implementation of InvoiceAddressApiService, created once per
 * component because of @Singleton, which InvoiceAddressRepository then receives through its
 * @Inject constructor.
 */
package com.bridatix.menu.profile.invoiceaddress.di.repository

import com.bridatix.menu.profile.invoiceaddress.data.source.remote.api.InvoiceAddressApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
object InvoiceAddressRepositoryModule {

    @Provides
    @Singleton
    fun invoiceAddressRepository(retrofit: Retrofit): InvoiceAddressApiService {
        return retrofit.create(InvoiceAddressApiService::class.java)
    }
}
