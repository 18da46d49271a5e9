/*
 * Declares the call Dagger uses to inject dependencies into an ActivityDetailFR instance.
 */
package com.bridatix.menu.activities.presentation;

public interface ActivityDetailFR_GeneratedInjector {
  void injectActivityDetailFR(ActivityDetailFR activityDetailFR);
}
