/*
 * Declares the one method that injects the fields of an OtherOptionsFR.
 */
package com.bridatix.menu.profile.other.presentation;

public interface OtherOptionsFR_GeneratedInjector {
  void injectOtherOptionsFR(OtherOptionsFR otherOptionsFR);
}
