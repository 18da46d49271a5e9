/*
 * Declares the single method a component uses to inject dependencies into a
 * TransferNotesBottomSheetFR instance.
 */
package com.bridatix.transfer.notes;

public interface TransferNotesBottomSheetFR_GeneratedInjector {
  void injectTransferNotesBottomSheetFR(TransferNotesBottomSheetFR transferNotesBottomSheetFR);
}
