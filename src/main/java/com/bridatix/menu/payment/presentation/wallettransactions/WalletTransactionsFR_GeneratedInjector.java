/*
 * Declares one method that injects dependencies into a given WalletTransactionsFR instance.
 */
package com.bridatix.menu.payment.presentation.wallettransactions;

public interface WalletTransactionsFR_GeneratedInjector {
  void injectWalletTransactionsFR(WalletTransactionsFR walletTransactionsFR);
}
