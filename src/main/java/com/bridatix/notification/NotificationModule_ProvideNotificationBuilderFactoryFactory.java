/*
 * Supplies NotificationBuilderFactory by calling
 * NotificationModule.provideNotificationBuilderFactory instead of a constructor. It passes a
 * Context taken from a provider on each get(). The module's result is checked for null before it
 * is returned, so the module decides whether calls share an object.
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
public final class NotificationModule_ProvideNotificationBuilderFactoryFactory implements Factory<NotificationBuilderFactory> {
  private final Provider<Context> contextProvider;

  public NotificationModule_ProvideNotificationBuilderFactoryFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationBuilderFactory get() {
    // The context is fetched again on every call and forwarded unchanged to the static provide
    // method.
    return provideNotificationBuilderFactory(contextProvider.get());
  }

  public static NotificationModule_ProvideNotificationBuilderFactoryFactory create(
      javax.inject.Provider<Context> contextProvider) {
    // Adapts the javax.inject provider with Providers.asDaggerProvider, so both overloads store
    // the same kind of provider.
    return new NotificationModule_ProvideNotificationBuilderFactoryFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static NotificationModule_ProvideNotificationBuilderFactoryFactory create(
      Provider<Context> contextProvider) {
    return new NotificationModule_ProvideNotificationBuilderFactoryFactory(contextProvider);
  }

  public static NotificationBuilderFactory provideNotificationBuilderFactory(Context context) {
    // NotificationModule.INSTANCE is one shared module object, so no module instance is injected.
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(NotificationModule.INSTANCE.provideNotificationBuilderFactory(context));
  }
}
