/*
 * Supplies NotificationChannelProvider by calling
 * NotificationModule.provideNotificationChannelProvider with a Context taken from a provider on
 * each get(). The module's return value is null-checked before it reaches the caller.
 */
package com.bridatix.notification;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationModule_ProvideNotificationChannelProviderFactory implements Factory<NotificationChannelProvider> {
  private final Provider<Context> contextProvider;

  public NotificationModule_ProvideNotificationChannelProviderFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationChannelProvider get() {
    // The context is resolved per call, so every get() reaches the module once with whatever
    // Context the provider yields.
    return provideNotificationChannelProvider(contextProvider.get());
  }

  public static NotificationModule_ProvideNotificationChannelProviderFactory create(
      javax.inject.Provider<Context> contextProvider) {
    // Adapts the javax.inject provider with Providers.asDaggerProvider, so both overloads build
    // identical factories.
    return new NotificationModule_ProvideNotificationChannelProviderFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static NotificationModule_ProvideNotificationChannelProviderFactory create(
      Provider<Context> contextProvider) {
    return new NotificationModule_ProvideNotificationChannelProviderFactory(contextProvider);
  }

  public static NotificationChannelProvider provideNotificationChannelProvider(Context context) {
    // The call goes through the shared NotificationModule.INSTANCE. A null from the module makes
    // checkNotNullFromProvides throw instead of returning.
    return Preconditions.checkNotNullFromProvides(NotificationModule.INSTANCE.provideNotificationChannelProvider(context));
  }
}
