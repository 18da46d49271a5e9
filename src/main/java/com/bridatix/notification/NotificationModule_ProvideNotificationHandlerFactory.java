/*
 * Yields NotificationHandler by calling NotificationModule.provideNotificationHandler rather than
 * a constructor. The module receives six inputs: an event bus, a NotificationContract, two FCM use
 * cases, a TripStateManager and a Context. get() resolves all six from stored providers each time,
 * then null-checks the module's result. Whether the handler is new or shared per call therefore
 * depends on the module method. The two create overloads differ only in provider type, and the
 * javax.inject one adapts every argument.
 */
package com.bridatix.notification;

import android.content.Context;

import com.bridatix.base.trip.state.TripStateManager;
import com.bridatix.monitoring.domain.usecase.DengageHandleFCMUseCase;
import com.bridatix.monitoring.domain.usecase.InsiderHandleFCMUseCase;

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
public final class NotificationModule_ProvideNotificationHandlerFactory implements Factory<NotificationHandler> {
  // Providers are stored as given and are queried only inside get(), never at construction.
  private final Provider<NotificationEventBus> notificationBusProvider;

  // This provider is typed NotificationContract, and its value is passed to the module as the
  // notificationManager argument.
  private final Provider<NotificationContract> notificationManagerProvider;

  private final Provider<InsiderHandleFCMUseCase> insiderHandleFCMUseCaseProvider;

  private final Provider<DengageHandleFCMUseCase> dengageHandleFCMUseCaseProvider;

  private final Provider<TripStateManager> tripStateManagerProvider;

  private final Provider<Context> contextProvider;

  public NotificationModule_ProvideNotificationHandlerFactory(
      Provider<NotificationEventBus> notificationBusProvider,
      Provider<NotificationContract> notificationManagerProvider,
      Provider<InsiderHandleFCMUseCase> insiderHandleFCMUseCaseProvider,
      Provider<DengageHandleFCMUseCase> dengageHandleFCMUseCaseProvider,
      Provider<TripStateManager> tripStateManagerProvider, Provider<Context> contextProvider) {
    this.notificationBusProvider = notificationBusProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.insiderHandleFCMUseCaseProvider = insiderHandleFCMUseCaseProvider;
    this.dengageHandleFCMUseCaseProvider = dengageHandleFCMUseCaseProvider;
    this.tripStateManagerProvider = tripStateManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationHandler get() {
    // All six values are obtained before the module is called, in the order bus, contract,
    // Insider, Dengage, trip state, context. If one provider throws, the module method never runs.
    return provideNotificationHandler(notificationBusProvider.get(), notificationManagerProvider.get(), insiderHandleFCMUseCaseProvider.get(), dengageHandleFCMUseCaseProvider.get(), tripStateManagerProvider.get(), contextProvider.get());
  }

  public static NotificationModule_ProvideNotificationHandlerFactory create(
      javax.inject.Provider<NotificationEventBus> notificationBusProvider,
      javax.inject.Provider<NotificationContract> notificationManagerProvider,
      javax.inject.Provider<InsiderHandleFCMUseCase> insiderHandleFCMUseCaseProvider,
      javax.inject.Provider<DengageHandleFCMUseCase> dengageHandleFCMUseCaseProvider,
      javax.inject.Provider<TripStateManager> tripStateManagerProvider,
      javax.inject.Provider<Context> contextProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider in the same argument
    // order as the other overload.
    return new NotificationModule_ProvideNotificationHandlerFactory(Providers.asDaggerProvider(notificationBusProvider), Providers.asDaggerProvider(notificationManagerProvider), Providers.asDaggerProvider(insiderHandleFCMUseCaseProvider), Providers.asDaggerProvider(dengageHandleFCMUseCaseProvider), Providers.asDaggerProvider(tripStateManagerProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static NotificationModule_ProvideNotificationHandlerFactory create(
      Provider<NotificationEventBus> notificationBusProvider,
      Provider<NotificationContract> notificationManagerProvider,
      Provider<InsiderHandleFCMUseCase> insiderHandleFCMUseCaseProvider,
      Provider<DengageHandleFCMUseCase> dengageHandleFCMUseCaseProvider,
      Provider<TripStateManager> tripStateManagerProvider, Provider<Context> contextProvider) {
    return new NotificationModule_ProvideNotificationHandlerFactory(notificationBusProvider, notificationManagerProvider, insiderHandleFCMUseCaseProvider, dengageHandleFCMUseCaseProvider, tripStateManagerProvider, contextProvider);
  }

  public static NotificationHandler provideNotificationHandler(NotificationEventBus notificationBus,
      NotificationContract notificationManager,
      InsiderHandleFCMUseCase insiderHandleFCMUseCase,
      DengageHandleFCMUseCase dengageHandleFCMUseCase, TripStateManager tripStateManager,
      Context context) {
    // The shared NotificationModule.INSTANCE receives the six arguments unchanged.
    // checkNotNullFromProvides throws rather than return a null handler.
    return Preconditions.checkNotNullFromProvides(NotificationModule.INSTANCE.provideNotificationHandler(notificationBus, notificationManager, insiderHandleFCMUseCase, dengageHandleFCMUseCase, tripStateManager, context));
  }
}
