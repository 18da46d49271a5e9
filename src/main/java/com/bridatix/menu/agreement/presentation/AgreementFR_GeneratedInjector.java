/*
 * Declares the one member-injection entry point through which an AgreementFR receives its
 * dependencies.
 */
package com.bridatix.menu.agreement.presentation;

public interface AgreementFR_GeneratedInjector {
  void injectAgreementFR(AgreementFR agreementFR);
}
