/*
 * Declares the single method that injects dependencies into an IdInfoFR instance.
 */
package com.bridatix.login.presentation;

public interface IdInfoFR_GeneratedInjector {
  void injectIdInfoFR(IdInfoFR idInfoFR);
}
