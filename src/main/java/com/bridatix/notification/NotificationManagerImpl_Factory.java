/*
 * Builds NotificationManagerImpl from a Context, a NotificationBuilderFactory and a
 * NotificationChannelProvider, each fetched from its own provider on every get(). The result is
 * the concrete implementation type, constructed directly with no null check on the outcome.
 */
package com.bridatix.notification;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationManagerImpl_Factory implements Factory<NotificationManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationBuilderFactory> builderFactoryProvider;

  private final Provider<NotificationChannelProvider> channelProvider;

  public NotificationManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<NotificationBuilderFactory> builderFactoryProvider,
      Provider<NotificationChannelProvider> channelProvider) {
    this.contextProvider = contextProvider;
    this.builderFactoryProvider = builderFactoryProvider;
    this.channelProvider = channelProvider;
  }

  @Override
  public NotificationManagerImpl get() {
    // Dependencies resolve in the order context, builder factory, channel provider. Each comes
    // fresh from its provider on every call.
    return newInstance(contextProvider.get(), builderFactoryProvider.get(), channelProvider.get());
  }

  public static NotificationManagerImpl_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<NotificationBuilderFactory> builderFactoryProvider,
      javax.inject.Provider<NotificationChannelProvider> channelProvider) {
    // Both create overloads construct the same factory, and this one first adapts the javax.inject
    // providers.
    return new NotificationManagerImpl_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(builderFactoryProvider), Providers.asDaggerProvider(channelProvider));
  }

  public static NotificationManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<NotificationBuilderFactory> builderFactoryProvider,
      Provider<NotificationChannelProvider> channelProvider) {
    return new NotificationManagerImpl_Factory(contextProvider, builderFactoryProvider, channelProvider);
  }

  public static NotificationManagerImpl newInstance(Context context,
      NotificationBuilderFactory builderFactory, NotificationChannelProvider channelProvider) {
    // newInstance lets a caller that already holds the three objects construct the manager without
    // any provider.
    return new NotificationManagerImpl(context, builderFactory, channelProvider);
  }
}
