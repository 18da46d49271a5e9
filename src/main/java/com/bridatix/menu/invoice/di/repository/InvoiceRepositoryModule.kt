/*
 * Builds the invoice API client from the injected Retrofit instance; @Singleton makes Dagger reuse
 * one client within its scoped component.
 */
package com.bridatix.menu.invoice.di.repository

import com.bridatix.menu.invoice.data.source.remote.api.InvoiceApiService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object InvoiceRepositoryModule {

    @Singleton
    @Provides
    fun provideInvoiceApiService(retrofit: Retrofit): InvoiceApiService = retrofit.create(
        InvoiceApiService::class.java
    )

}
