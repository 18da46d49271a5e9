/*
 * Creates ReadNotificationUseCase objects by passing a NotificationRepository, fetched from the
 * held provider, to the use case's constructor. There is no module in between and no null check,
 * since construction cannot yield null.
 */
package com.bridatix.menu.notification.domain.usecase;

import com.bridatix.menu.notification.domain.repository.NotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ReadNotificationUseCase_Factory implements Factory<ReadNotificationUseCase> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public ReadNotificationUseCase_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public ReadNotificationUseCase get() {
    // Every call fetches a repository and constructs a new use case, so no instance is shared
    // between calls.
    return newInstance(notificationRepositoryProvider.get());
  }

  public static ReadNotificationUseCase_Factory create(
      javax.inject.Provider<NotificationRepository> notificationRepositoryProvider) {
    // Converts the javax.inject provider to Dagger's Provider type before storing it.
    return new ReadNotificationUseCase_Factory(Providers.asDaggerProvider(notificationRepositoryProvider));
  }

  public static ReadNotificationUseCase_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new ReadNotificationUseCase_Factory(notificationRepositoryProvider);
  }

  public static ReadNotificationUseCase newInstance(
      NotificationRepository notificationRepository) {
    return new ReadNotificationUseCase(notificationRepository);
  }
}
