/*
 * Declares one void method that takes a SelectAddressFR, the hook through which that fragment gets
 * injected.
 */
package com.bridatix.selectaddress.presentation;

public interface SelectAddressFR_GeneratedInjector {
  void injectSelectAddressFR(SelectAddressFR selectAddressFR);
}
