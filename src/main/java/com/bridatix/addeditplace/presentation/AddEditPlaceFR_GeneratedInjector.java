/*
 * Declares the one method that fills the injected members of an AddEditPlaceFR instance.
 */
package com.bridatix.addeditplace.presentation;

public interface AddEditPlaceFR_GeneratedInjector {
  void injectAddEditPlaceFR(AddEditPlaceFR addEditPlaceFR);
}
