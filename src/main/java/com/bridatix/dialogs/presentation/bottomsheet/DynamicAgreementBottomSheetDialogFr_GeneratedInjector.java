package com.bridatix.dialogs.presentation.bottomsheet;

/**
 * Entry point that injects the dependencies of {@link DynamicAgreementBottomSheetDialogFr}.
 */
public interface DynamicAgreementBottomSheetDialogFr_GeneratedInjector {
  /**
   * Takes the dialog itself, so its injected fields are assigned in place.
   */
  void injectDynamicAgreementBottomSheetDialogFr(
      DynamicAgreementBottomSheetDialogFr dynamicAgreementBottomSheetDialogFr);
}
