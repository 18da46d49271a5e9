/*
 * Declares the hook a Dagger component implements to inject fields into
 * AppFirebaseMessagingService.
 */
package com.bridatix.notification;

public interface AppFirebaseMessagingService_GeneratedInjector {
  void injectAppFirebaseMessagingService(AppFirebaseMessagingService appFirebaseMessagingService);
}
