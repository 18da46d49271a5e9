/*
 * Adds a customer's total debt, converted to Float, to a single debt amount; for example,
 * totalAmount 120 and amount 30 give 150.
 */
package com.bridatix.menu.payment.presentation.paymentmain

import com.bridatix.base.basepackage.domain.entitiy.model.GetCustomerDebtModel
import com.bridatix.base.basepackage.domain.entitiy.model.GetDebtModel

class GetDebtsCombiner{

  suspend operator fun invoke(customerDebt: GetCustomerDebtModel,debt: GetDebtModel) = customerDebt.totalAmount.toFloat() + debt.amount


}
