package com.bridatix.courier.presentation.detail;

/**
 * Entry point that injects the dependencies of {@link CourierPackageDetailFR}.
 */
public interface CourierPackageDetailFR_GeneratedInjector {
  /**
   * Takes the fragment itself, so its injected fields are assigned in place.
   */
  void injectCourierPackageDetailFR(CourierPackageDetailFR courierPackageDetailFR);
}
