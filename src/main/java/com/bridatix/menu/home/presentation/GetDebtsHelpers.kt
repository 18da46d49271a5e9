/*
 * Raises a loading signal for a debt request and adds a local customer debt total to a cloud debt
 * amount.
 */
package com.bridatix.menu.home.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.GetCustomerDebtModel
import com.bridatix.base.basepackage.domain.entitiy.model.GetDebtModel

private suspend fun getDebtsLoadingStart(onLoading: ((Boolean) -> Unit)?, isBackgroundRequest: Boolean?, viewModel: BaseViewModel) {
    // A null isBackgroundRequest, like true, leaves the shared loading state untouched.
    if (onLoading != null) {
        onLoading(true)
    } else if (isBackgroundRequest == false) viewModel._loadingState.value = true
}

private suspend fun getDebtsTotal(
    localDebt: GetCustomerDebtModel,
    cloudDebt: GetDebtModel
): Float {
    // The local total is converted to Float first, so 10 and 2.5 give 12.5.
    return localDebt.totalAmount.toFloat() + cloudDebt.amount
}
