package com.bridatix.dialogs.presentation.bottomsheet;

/**
 * Entry point that injects the dependencies of {@link DynamicBottomSheetDialogFragmentFR}.
 */
public interface DynamicBottomSheetDialogFragmentFR_GeneratedInjector {
  /**
   * Takes the fragment itself, so its injected fields are assigned in place.
   */
  void injectDynamicBottomSheetDialogFragmentFR(
      DynamicBottomSheetDialogFragmentFR dynamicBottomSheetDialogFragmentFR);
}
