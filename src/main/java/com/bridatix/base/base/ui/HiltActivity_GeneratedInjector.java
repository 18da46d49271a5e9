/*
 * Declares the injection entry point that receives a HiltActivity instance.
 */
package com.bridatix.base.base.ui;

public interface HiltActivity_GeneratedInjector {
  void injectHiltActivity(HiltActivity hiltActivity);
}
