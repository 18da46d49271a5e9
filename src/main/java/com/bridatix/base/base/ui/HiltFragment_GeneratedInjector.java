/*
 * Declares the injection entry point that receives a HiltFragment instance.
 */
package com.bridatix.base.base.ui;

public interface HiltFragment_GeneratedInjector {
  void injectHiltFragment(HiltFragment hiltFragment);
}
