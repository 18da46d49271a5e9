/*
 * Declares one method that injects dependencies into a given TopUpBalanceFR instance.
 */
package com.bridatix.menu.payment.presentation.topupbalance;

public interface TopUpBalanceFR_GeneratedInjector {
  void injectTopUpBalanceFR(TopUpBalanceFR topUpBalanceFR);
}
