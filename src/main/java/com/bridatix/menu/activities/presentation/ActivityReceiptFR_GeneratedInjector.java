/*
 * Declares the call Dagger uses to inject dependencies into an ActivityReceiptFR instance.
 */
package com.bridatix.menu.activities.presentation;

public interface ActivityReceiptFR_GeneratedInjector {
  void injectActivityReceiptFR(ActivityReceiptFR activityReceiptFR);
}
