/*
 * Declares one hook, injectNotificationFR, that a component implements to inject a given
 * NotificationFR.
 */
package com.bridatix.menu.notification.presentation;

public interface NotificationFR_GeneratedInjector {
  void injectNotificationFR(NotificationFR notificationFR);
}
