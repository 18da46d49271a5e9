/*
 * Declares one method that takes a TransferDetailFR instance for member injection.
 */
package com.bridatix.menu.activities.presentation;

public interface TransferDetailFR_GeneratedInjector {
  void injectTransferDetailFR(TransferDetailFR transferDetailFR);
}
