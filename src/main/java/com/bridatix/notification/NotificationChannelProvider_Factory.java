/*
 * Produces NotificationChannelProvider objects by passing a provider-supplied Context to the
 * constructor. A new object is built on every get() call.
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
public final class NotificationChannelProvider_Factory implements Factory<NotificationChannelProvider> {
  private final Provider<Context> contextProvider;

  public NotificationChannelProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationChannelProvider get() {
    // The context is resolved anew on each call. If that provider throws, no channel provider is
    // built.
    return newInstance(contextProvider.get());
  }

  public static NotificationChannelProvider_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    return new NotificationChannelProvider_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static NotificationChannelProvider_Factory create(Provider<Context> contextProvider) {
    return new NotificationChannelProvider_Factory(contextProvider);
  }

  // Lets a caller that already holds a Context construct the object without going through a
  // provider.
  public static NotificationChannelProvider newInstance(Context context) {
    return new NotificationChannelProvider(context);
  }
}
