/*
 * Builds the two invoice-address use cases around InvoiceAddressRepository, which Dagger creates
 * through that class's @Inject constructor. Both providers are @Singleton, so each use case is
 * constructed once per component and every injection point shares that instance.
 */
package com.bridatix.menu.profile.invoiceaddress.di.usecase

import com.bridatix.menu.profile.invoiceaddress.domain.repository.InvoiceAddressRepository
import com.bridatix.menu.profile.invoiceaddress.domain.usecase.GetInvoiceAddressUseCase
import com.bridatix.menu.profile.invoiceaddress.domain.usecase.InsertInvoiceAddressUseCase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object InvoiceAddressUseCaseModule {

    @Provides
    @Singleton
    fun provideGetInvoiceAddressUseCase(repo: InvoiceAddressRepository): GetInvoiceAddressUseCase {
        return GetInvoiceAddressUseCase(repo)
    }

    @Provides
    @Singleton
    fun provideInsertInvoiceAddressUseCase(repo: InvoiceAddressRepository): InsertInvoiceAddressUseCase {
        return InsertInvoiceAddressUseCase(repo)
    }
}
