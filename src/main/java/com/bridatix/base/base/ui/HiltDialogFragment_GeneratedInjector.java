/*
 * Declares the injection entry point that receives a HiltDialogFragment.
 */
package com.bridatix.base.base.ui;

public interface HiltDialogFragment_GeneratedInjector {
  void injectHiltDialogFragment(HiltDialogFragment hiltDialogFragment);
}
