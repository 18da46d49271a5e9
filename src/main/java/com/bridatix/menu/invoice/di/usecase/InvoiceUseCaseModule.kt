/*
 * Provides the invoice document use case around the repository; it is unscoped, so each injection
 * gets a new instance.
 */
package com.bridatix.menu.invoice.di.usecase

import com.bridatix.menu.invoice.domain.repository.InvoiceRepository
import com.bridatix.menu.invoice.domain.usecase.GetInvoiceDocumentUseCase
import dagger.Module
import dagger.Provides

@Module
object InvoiceUseCaseModule {

    @Provides
    fun provideGetInvoiceDocumentUseCase(repository: InvoiceRepository): GetInvoiceDocumentUseCase = GetInvoiceDocumentUseCase(repository)
}
