/*
 * Lists debt entries alongside a total stored as text, not computed from them.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.bridatix.base.utils.Defaults

data class GetCustomerDebtModel(
    val debtList: List<DebtListModel> = emptyList(),
    val totalAmount: String = Defaults.emptyString()
)
