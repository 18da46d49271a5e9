/*
 * Declares the single method that injects dependencies into an InformationFR instance.
 */
package com.bridatix.login.presentation;

public interface InformationFR_GeneratedInjector {
  void injectInformationFR(InformationFR informationFR);
}
