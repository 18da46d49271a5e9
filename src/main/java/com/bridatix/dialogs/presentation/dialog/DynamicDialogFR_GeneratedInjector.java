/*
 * Declares one method that injects dependencies into a given DynamicDialogFR instance.
 */
package com.bridatix.dialogs.presentation.dialog;

public interface DynamicDialogFR_GeneratedInjector {
  void injectDynamicDialogFR(DynamicDialogFR dynamicDialogFR);
}
