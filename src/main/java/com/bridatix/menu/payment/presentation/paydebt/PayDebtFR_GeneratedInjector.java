/*
 * Lets a component inject the dependencies of a given PayDebtFR object through one method.
 */
package com.bridatix.menu.payment.presentation.paydebt;

public interface PayDebtFR_GeneratedInjector {
  void injectPayDebtFR(PayDebtFR payDebtFR);
}
