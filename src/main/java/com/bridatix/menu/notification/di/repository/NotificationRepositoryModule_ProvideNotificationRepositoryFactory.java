/*
 * Supplies a NotificationApiService for injection. get takes a Retrofit from the stored provider
 * and passes it to the static provideNotificationRepository, which delegates to the
 * NotificationRepositoryModule singleton and rejects a null result. The two create overloads
 * differ only in whether the incoming provider must first be adapted from javax.inject to Dagger's
 * own Provider type.
 */
package com.bridatix.menu.notification.di.repository;

import com.bridatix.menu.notification.data.source.remote.api.NotificationApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class NotificationRepositoryModule_ProvideNotificationRepositoryFactory implements Factory<NotificationApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NotificationRepositoryModule_ProvideNotificationRepositoryFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationApiService get() {
    // The provider is queried on every call, so each get builds through the module again rather
    // than reusing an earlier service.
    return provideNotificationRepository(retrofitProvider.get());
  }

  public static NotificationRepositoryModule_ProvideNotificationRepositoryFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new NotificationRepositoryModule_ProvideNotificationRepositoryFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static NotificationRepositoryModule_ProvideNotificationRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NotificationRepositoryModule_ProvideNotificationRepositoryFactory(retrofitProvider);
  }

  public static NotificationApiService provideNotificationRepository(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null here.
    return Preconditions.checkNotNullFromProvides(NotificationRepositoryModule.INSTANCE.provideNotificationRepository(retrofit));
  }
}
