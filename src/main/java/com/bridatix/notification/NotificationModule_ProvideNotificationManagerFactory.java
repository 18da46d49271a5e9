/*
 * Binds NotificationContract by calling NotificationModule.provideNotificationManager with a
 * Context, a NotificationBuilderFactory and a NotificationChannelProvider. get() fetches all three
 * from their providers on every call. Callers see only the NotificationContract interface, so
 * which class implements it is decided inside the module method. A null result from the module
 * throws rather than being returned.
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
public final class NotificationModule_ProvideNotificationManagerFactory implements Factory<NotificationContract> {
  // Stored providers are only queried in get(), so constructing this factory creates no
  // dependency.
  private final Provider<Context> contextProvider;

  private final Provider<NotificationBuilderFactory> builderFactoryProvider;

  private final Provider<NotificationChannelProvider> channelProvider;

  public NotificationModule_ProvideNotificationManagerFactory(Provider<Context> contextProvider,
      Provider<NotificationBuilderFactory> builderFactoryProvider,
      Provider<NotificationChannelProvider> channelProvider) {
    this.contextProvider = contextProvider;
    this.builderFactoryProvider = builderFactoryProvider;
    this.channelProvider = channelProvider;
  }

  @Override
  public NotificationContract get() {
    // Dependencies resolve in the order context, builder factory, channel provider. If one
    // provider throws, the module is never called.
    return provideNotificationManager(contextProvider.get(), builderFactoryProvider.get(), channelProvider.get());
  }

  public static NotificationModule_ProvideNotificationManagerFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<NotificationBuilderFactory> builderFactoryProvider,
      javax.inject.Provider<NotificationChannelProvider> channelProvider) {
    // Both create overloads produce the same factory, and this one first adapts each javax.inject
    // provider with Providers.asDaggerProvider.
    return new NotificationModule_ProvideNotificationManagerFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(builderFactoryProvider), Providers.asDaggerProvider(channelProvider));
  }

  public static NotificationModule_ProvideNotificationManagerFactory create(
      Provider<Context> contextProvider, Provider<NotificationBuilderFactory> builderFactoryProvider,
      Provider<NotificationChannelProvider> channelProvider) {
    return new NotificationModule_ProvideNotificationManagerFactory(contextProvider, builderFactoryProvider, channelProvider);
  }

  public static NotificationContract provideNotificationManager(Context context,
      NotificationBuilderFactory builderFactory, NotificationChannelProvider channelProvider) {
    // The shared NotificationModule.INSTANCE gets the three arguments unchanged.
    // checkNotNullFromProvides throws if it returns null.
    return Preconditions.checkNotNullFromProvides(NotificationModule.INSTANCE.provideNotificationManager(context, builderFactory, channelProvider));
  }
}
