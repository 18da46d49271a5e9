/*
 * Builds a GetNotificationsUseCase for injection by fetching a NotificationRepository from the
 * held provider and passing it to the provide method on the NotificationUseCaseModule singleton.
 * Each get call asks the provider again and goes through the module, so the factory itself caches
 * nothing. The static provideGetNotificationUseCase can be called directly when a repository is
 * already at hand, and it fails with an exception rather than return null.
 */
package com.bridatix.menu.notification.di.usecase;

import com.bridatix.menu.notification.domain.repository.NotificationRepository;
import com.bridatix.menu.notification.domain.usecase.GetNotificationsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NotificationUseCaseModule_ProvideGetNotificationUseCaseFactory implements Factory<GetNotificationsUseCase> {
  private final Provider<NotificationRepository> repositoryProvider;

  public NotificationUseCaseModule_ProvideGetNotificationUseCaseFactory(
      Provider<NotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNotificationsUseCase get() {
    return provideGetNotificationUseCase(repositoryProvider.get());
  }

  public static NotificationUseCaseModule_ProvideGetNotificationUseCaseFactory create(
      javax.inject.Provider<NotificationRepository> repositoryProvider) {
    // Wraps the javax.inject provider so that the factory stores only Dagger's Provider type.
    return new NotificationUseCaseModule_ProvideGetNotificationUseCaseFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static NotificationUseCaseModule_ProvideGetNotificationUseCaseFactory create(
      Provider<NotificationRepository> repositoryProvider) {
    return new NotificationUseCaseModule_ProvideGetNotificationUseCaseFactory(repositoryProvider);
  }

  public static GetNotificationsUseCase provideGetNotificationUseCase(
      NotificationRepository repository) {
    return Preconditions.checkNotNullFromProvides(NotificationUseCaseModule.INSTANCE.provideGetNotificationUseCase(repository));
  }
}
