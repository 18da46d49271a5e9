/*
 * Declares one method that injects dependencies into a given DriverBadgeListFR instance.
 */
package com.bridatix.dialogs.presentation.driverbadgelist;

public interface DriverBadgeListFR_GeneratedInjector {
  void injectDriverBadgeListFR(DriverBadgeListFR driverBadgeListFR);
}
