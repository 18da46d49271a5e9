/*
 * A Koin definition that creates InvoiceAddressViewModel with no injected dependencies.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.activity.invoiceaddress.InvoiceAddressViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InvoiceAddressViewModelDefinition :
    Function2<Scope, ParametersHolder, InvoiceAddressViewModel> {
    /**
     * Scope and parameters are both ignored, and every call yields a new instance.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        InvoiceAddressViewModel()
}
