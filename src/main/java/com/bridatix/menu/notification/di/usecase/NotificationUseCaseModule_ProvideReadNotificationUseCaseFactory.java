/*
 * Produces a ReadNotificationUseCase by resolving a NotificationRepository from its provider and
 * handing it to the NotificationUseCaseModule singleton's provideReadNotificationUseCase. The
 * factory holds only that provider and keeps no built instances, so each get call yields whatever
 * the module returns for a freshly fetched repository. Callers holding a repository can skip the
 * provider and use the static method, which throws if the module returns null.
 */
package com.bridatix.menu.notification.di.usecase;

import com.bridatix.menu.notification.domain.repository.NotificationRepository;
import com.bridatix.menu.notification.domain.usecase.ReadNotificationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NotificationUseCaseModule_ProvideReadNotificationUseCaseFactory implements Factory<ReadNotificationUseCase> {
  private final Provider<NotificationRepository> repositoryProvider;

  public NotificationUseCaseModule_ProvideReadNotificationUseCaseFactory(
      Provider<NotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReadNotificationUseCase get() {
    return provideReadNotificationUseCase(repositoryProvider.get());
  }

  public static NotificationUseCaseModule_ProvideReadNotificationUseCaseFactory create(
      javax.inject.Provider<NotificationRepository> repositoryProvider) {
    // The javax.inject overload adapts its argument before delegating to the same constructor as
    // the Dagger overload.
    return new NotificationUseCaseModule_ProvideReadNotificationUseCaseFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static NotificationUseCaseModule_ProvideReadNotificationUseCaseFactory create(
      Provider<NotificationRepository> repositoryProvider) {
    return new NotificationUseCaseModule_ProvideReadNotificationUseCaseFactory(repositoryProvider);
  }

  public static ReadNotificationUseCase provideReadNotificationUseCase(
      NotificationRepository repository) {
    // A null from the module method becomes a NullPointerException here instead of propagating to
    // the injection site.
    return Preconditions.checkNotNullFromProvides(NotificationUseCaseModule.INSTANCE.provideReadNotificationUseCase(repository));
  }
}
