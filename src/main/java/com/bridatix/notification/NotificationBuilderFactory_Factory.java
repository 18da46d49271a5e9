/*
 * Creates NotificationBuilderFactory objects by passing a Context, taken from a provider on each
 * get(), to the constructor. Every call therefore builds a new builder factory unless the binding
 * is scoped elsewhere.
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
public final class NotificationBuilderFactory_Factory implements Factory<NotificationBuilderFactory> {
  private final Provider<Context> contextProvider;

  public NotificationBuilderFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationBuilderFactory get() {
    // There is no caching here: a second get() calls contextProvider again and constructs a second
    // object.
    return newInstance(contextProvider.get());
  }

  public static NotificationBuilderFactory_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    return new NotificationBuilderFactory_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static NotificationBuilderFactory_Factory create(Provider<Context> contextProvider) {
    return new NotificationBuilderFactory_Factory(contextProvider);
  }

  // Lets a caller that already holds a Context construct the object without going through a
  // provider.
  public static NotificationBuilderFactory newInstance(Context context) {
    return new NotificationBuilderFactory(context);
  }
}
