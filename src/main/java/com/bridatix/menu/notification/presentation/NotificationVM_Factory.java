/*
 * Assembles a NotificationVM from two use cases, each drawn from its own provider. get resolves
 * GetNotificationsUseCase first and ReadNotificationUseCase second, then passes them in that order
 * to the constructor through newInstance, so every call produces a new view model. The create
 * overloads accept either javax.inject or Dagger providers; the javax ones are adapted before they
 * are stored.
 */
package com.bridatix.menu.notification.presentation;

import com.bridatix.menu.notification.domain.usecase.GetNotificationsUseCase;
import com.bridatix.menu.notification.domain.usecase.ReadNotificationUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NotificationVM_Factory implements Factory<NotificationVM> {
  private final Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider;

  private final Provider<ReadNotificationUseCase> readNotificationUseCaseProvider;

  public NotificationVM_Factory(Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider,
      Provider<ReadNotificationUseCase> readNotificationUseCaseProvider) {
    this.getNotificationsUseCaseProvider = getNotificationsUseCaseProvider;
    this.readNotificationUseCaseProvider = readNotificationUseCaseProvider;
  }

  @Override
  public NotificationVM get() {
    // Argument order must match the NotificationVM constructor: the get-notifications use case
    // first, then the read-notification one.
    return newInstance(getNotificationsUseCaseProvider.get(), readNotificationUseCaseProvider.get());
  }

  public static NotificationVM_Factory create(
      javax.inject.Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider,
      javax.inject.Provider<ReadNotificationUseCase> readNotificationUseCaseProvider) {
    // Each provider is adapted separately, so both arguments end up as Dagger Provider instances.
    return new NotificationVM_Factory(Providers.asDaggerProvider(getNotificationsUseCaseProvider), Providers.asDaggerProvider(readNotificationUseCaseProvider));
  }

  public static NotificationVM_Factory create(
      Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider,
      Provider<ReadNotificationUseCase> readNotificationUseCaseProvider) {
    return new NotificationVM_Factory(getNotificationsUseCaseProvider, readNotificationUseCaseProvider);
  }

  /**
   * Lets callers that already hold both use cases build the view model without going through any
   * providers.
   */
  public static NotificationVM newInstance(GetNotificationsUseCase getNotificationsUseCase,
      ReadNotificationUseCase readNotificationUseCase) {
    return new NotificationVM(getNotificationsUseCase, readNotificationUseCase);
  }
}
