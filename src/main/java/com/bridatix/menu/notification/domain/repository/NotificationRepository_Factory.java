/*
 * Creates NotificationRepository instances by calling its constructor with a
 * NotificationApiService taken from the stored provider. Unlike the module-backed factories, it
 * performs no null check, because the result comes straight from a constructor.
 */
package com.bridatix.menu.notification.domain.repository;

import com.bridatix.menu.notification.data.source.remote.api.NotificationApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  private final Provider<NotificationApiService> notificationApiServiceProvider;

  public NotificationRepository_Factory(
      Provider<NotificationApiService> notificationApiServiceProvider) {
    this.notificationApiServiceProvider = notificationApiServiceProvider;
  }

  @Override
  public NotificationRepository get() {
    // newInstance uses new, so every get call returns a distinct NotificationRepository built on a
    // service fetched at that moment.
    return newInstance(notificationApiServiceProvider.get());
  }

  public static NotificationRepository_Factory create(
      javax.inject.Provider<NotificationApiService> notificationApiServiceProvider) {
    // Adapts a javax.inject provider to Dagger's Provider before storing it.
    return new NotificationRepository_Factory(Providers.asDaggerProvider(notificationApiServiceProvider));
  }

  public static NotificationRepository_Factory create(
      Provider<NotificationApiService> notificationApiServiceProvider) {
    return new NotificationRepository_Factory(notificationApiServiceProvider);
  }

  public static NotificationRepository newInstance(NotificationApiService notificationApiService) {
    return new NotificationRepository(notificationApiService);
  }
}
