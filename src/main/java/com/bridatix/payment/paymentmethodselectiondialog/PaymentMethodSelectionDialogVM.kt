/*
 * Holds the selection dialog's state: a mutable isRider flag and a MasterpassType state flow that
 * stays null until a value is set, plus an injected ResourceProvider.
 */
package com.bridatix.payment.paymentmethodselectiondialog

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.type.MasterpassType
import com.bridatix.core.base.provider.ResourceProvider

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

class PaymentMethodSelectionDialogVM @Inject constructor(
    internal val resourceProvider: ResourceProvider,
) : BaseViewModel() {

    var isRider: Boolean = false
    var masterpassType: MutableStateFlow<MasterpassType?> = MutableStateFlow(null)
}
