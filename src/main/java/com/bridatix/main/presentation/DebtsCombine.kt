package com.bridatix.main.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.GetCustomerDebtModel
import com.bridatix.base.basepackage.domain.entitiy.model.GetDebtModel

// Adds the customer's total debt to the amount of the other debt.
internal class DebtsCombine {
    operator fun invoke(
        debts: GetCustomerDebtModel,
        op: GetDebtModel,
    ): Float {
        // Both amounts become Float before adding; for example 12.5 and 3 give 15.5.
        val operatorDebt = op.amount.toFloat()
        return debts.totalAmount.toFloat() + operatorDebt
    }
}
