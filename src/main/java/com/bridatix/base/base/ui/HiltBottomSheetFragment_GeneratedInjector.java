/*
 * Declares the injection entry point that receives a HiltBottomSheetFragment.
 */
package com.bridatix.base.base.ui;

public interface HiltBottomSheetFragment_GeneratedInjector {
  void injectHiltBottomSheetFragment(HiltBottomSheetFragment hiltBottomSheetFragment);
}
