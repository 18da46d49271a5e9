/*
 * Declares the hook through which dependencies are injected into a CourierAgreementsFR.
 */
package com.bridatix.courier.presentation.agreements;

public interface CourierAgreementsFR_GeneratedInjector {
  void injectCourierAgreementsFR(CourierAgreementsFR courierAgreementsFR);
}
