package com.bridatix.dialogs.presentation.bottomsheet;

/**
 * Entry point that injects the dependencies of {@link RiderFilterBottomSheet}.
 */
public interface RiderFilterBottomSheet_GeneratedInjector {
  /**
   * Takes the bottom sheet itself, so its injected fields are assigned in place.
   */
  void injectRiderFilterBottomSheet(RiderFilterBottomSheet riderFilterBottomSheet);
}
