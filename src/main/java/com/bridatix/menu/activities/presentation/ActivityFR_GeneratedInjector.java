/*
 * Declares the call Dagger uses to inject dependencies into an ActivityFR instance.
 */
package com.bridatix.menu.activities.presentation;

public interface ActivityFR_GeneratedInjector {
  void injectActivityFR(ActivityFR activityFR);
}
