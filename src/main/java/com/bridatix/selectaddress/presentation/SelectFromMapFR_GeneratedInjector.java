/*
 * Declares one void method that takes a SelectFromMapFR, the hook through which that fragment gets
 * injected.
 */
package com.bridatix.selectaddress.presentation;

public interface SelectFromMapFR_GeneratedInjector {
  void injectSelectFromMapFR(SelectFromMapFR selectFromMapFR);
}
