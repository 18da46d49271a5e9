/*
 * Constructs NotificationHandler directly through its constructor from six inputs: an event bus, a
 * NotificationContract, two FCM-handling use cases, a TripStateManager and a Context. The
 * constructor only stores the providers. get() resolves all six, in constructor order, each time
 * it runs and hands them to newInstance, so each call yields a new handler. The two create
 * overloads differ only in the provider type they accept, and the javax.inject one adapts every
 * argument before reaching the same constructor.
 */
package com.bridatix.notification;

import android.content.Context;

import com.bridatix.base.trip.state.TripStateManager;
import com.bridatix.monitoring.domain.usecase.DengageHandleFCMUseCase;
import com.bridatix.monitoring.domain.usecase.InsiderHandleFCMUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationHandler_Factory implements Factory<NotificationHandler> {
  // Provider fields are not touched in the constructor, so building this factory never triggers
  // creation of a dependency.
  private final Provider<NotificationEventBus> eventBusProvider;

  private final Provider<NotificationContract> notificationContractProvider;

  private final Provider<InsiderHandleFCMUseCase> insiderHandleFCMUseCaseProvider;

  private final Provider<DengageHandleFCMUseCase> dengageHandleFCMUseCaseProvider;

  private final Provider<TripStateManager> tripStateManagerProvider;

  private final Provider<Context> contextProvider;

  public NotificationHandler_Factory(Provider<NotificationEventBus> eventBusProvider,
      Provider<NotificationContract> notificationContractProvider,
      Provider<InsiderHandleFCMUseCase> insiderHandleFCMUseCaseProvider,
      Provider<DengageHandleFCMUseCase> dengageHandleFCMUseCaseProvider,
      Provider<TripStateManager> tripStateManagerProvider, Provider<Context> contextProvider) {
    this.eventBusProvider = eventBusProvider;
    this.notificationContractProvider = notificationContractProvider;
    this.insiderHandleFCMUseCaseProvider = insiderHandleFCMUseCaseProvider;
    this.dengageHandleFCMUseCaseProvider = dengageHandleFCMUseCaseProvider;
    this.tripStateManagerProvider = tripStateManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationHandler get() {
    // All six dependencies are resolved before construction, in the order eventBus, contract,
    // Insider use case, Dengage use case, trip state, context. If one provider throws, the
    // providers after it are not called and no handler exists.
    return newInstance(eventBusProvider.get(), notificationContractProvider.get(), insiderHandleFCMUseCaseProvider.get(), dengageHandleFCMUseCaseProvider.get(), tripStateManagerProvider.get(), contextProvider.get());
  }

  public static NotificationHandler_Factory create(
      javax.inject.Provider<NotificationEventBus> eventBusProvider,
      javax.inject.Provider<NotificationContract> notificationContractProvider,
      javax.inject.Provider<InsiderHandleFCMUseCase> insiderHandleFCMUseCaseProvider,
      javax.inject.Provider<DengageHandleFCMUseCase> dengageHandleFCMUseCaseProvider,
      javax.inject.Provider<TripStateManager> tripStateManagerProvider,
      javax.inject.Provider<Context> contextProvider) {
    // Each javax.inject provider is wrapped by Providers.asDaggerProvider, keeping the argument
    // order identical to the other overload.
    return new NotificationHandler_Factory(Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(notificationContractProvider), Providers.asDaggerProvider(insiderHandleFCMUseCaseProvider), Providers.asDaggerProvider(dengageHandleFCMUseCaseProvider), Providers.asDaggerProvider(tripStateManagerProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static NotificationHandler_Factory create(Provider<NotificationEventBus> eventBusProvider,
      Provider<NotificationContract> notificationContractProvider,
      Provider<InsiderHandleFCMUseCase> insiderHandleFCMUseCaseProvider,
      Provider<DengageHandleFCMUseCase> dengageHandleFCMUseCaseProvider,
      Provider<TripStateManager> tripStateManagerProvider, Provider<Context> contextProvider) {
    return new NotificationHandler_Factory(eventBusProvider, notificationContractProvider, insiderHandleFCMUseCaseProvider, dengageHandleFCMUseCaseProvider, tripStateManagerProvider, contextProvider);
  }

  public static NotificationHandler newInstance(NotificationEventBus eventBus,
      NotificationContract notificationContract,
      InsiderHandleFCMUseCase insiderHandleFCMUseCase,
      DengageHandleFCMUseCase dengageHandleFCMUseCase, TripStateManager tripStateManager,
      Context context) {
    // No argument is checked, so a null from any provider is passed straight into the handler.
    return new NotificationHandler(eventBus, notificationContract, insiderHandleFCMUseCase, dengageHandleFCMUseCase, tripStateManager, context);
  }
}
