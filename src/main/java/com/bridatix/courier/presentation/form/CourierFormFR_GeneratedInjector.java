package com.bridatix.courier.presentation.form;

/**
 * Entry point that injects the dependencies of {@link CourierFormFR}.
 */
public interface CourierFormFR_GeneratedInjector {
  /**
   * Takes the fragment itself, so its injected fields are assigned in place.
   */
  void injectCourierFormFR(CourierFormFR courierFormFR);
}
