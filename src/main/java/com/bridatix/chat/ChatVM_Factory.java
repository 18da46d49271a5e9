/*
 * Builds ChatVM instances for Dagger by holding one provider per constructor dependency and asking
 * each provider for a value every time get is called. Both create overloads end in the same
 * constructor; the javax.inject one first wraps each argument with Providers.asDaggerProvider, so
 * the stored fields are always dagger.internal.Provider. newInstance is the one place that calls
 * the ChatVM constructor, and get goes through it, so both paths pass arguments in the same fixed
 * order.
 */
package com.bridatix.chat;

import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;
import com.bridatix.network.socket.domain.usecase.SocketIncomingUseCase;
import com.bridatix.network.socket.domain.usecase.SocketOutgoingUseCase;
import com.bridatix.notification.NotificationEventBus;
import com.bridatix.permission.domain.PermissionManager;
import com.bridatix.trip.domain.usecase.CreateCallUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ChatVM_Factory implements Factory<ChatVM> {
  /**
   * Each field holds a provider rather than a value, so nothing is resolved until get runs.
   */
  private final Provider<SocketIncomingUseCase> socketIncomingUseCaseProvider;

  private final Provider<SocketOutgoingUseCase> socketOutgoingUseCaseProvider;

  private final Provider<CreateCallUseCase> createCallUseCaseProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<NotificationEventBus> busProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  /**
   * Stores the seven providers as given, with no null checks, so a null provider only fails later,
   * inside get.
   */
  public ChatVM_Factory(Provider<SocketIncomingUseCase> socketIncomingUseCaseProvider,
      Provider<SocketOutgoingUseCase> socketOutgoingUseCaseProvider,
      Provider<CreateCallUseCase> createCallUseCaseProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<NotificationEventBus> busProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    this.socketIncomingUseCaseProvider = socketIncomingUseCaseProvider;
    this.socketOutgoingUseCaseProvider = socketOutgoingUseCaseProvider;
    this.createCallUseCaseProvider = createCallUseCaseProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.busProvider = busProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
  }

  @Override
  public ChatVM get() {
    // Resolves dependencies in constructor order: incoming socket, outgoing socket, call creation,
    // permissions, preferences, notification bus, tracking. Whether two ChatVM instances share a
    // dependency or each get a new one depends on how that provider is scoped, not on this
    // factory.
    return newInstance(socketIncomingUseCaseProvider.get(), socketOutgoingUseCaseProvider.get(), createCallUseCaseProvider.get(), permissionManagerProvider.get(), preferencesManagerProvider.get(), busProvider.get(), trackEventsUseCaseProvider.get());
  }

  /**
   * Overload for callers that hold javax.inject.Provider values. Each one is wrapped into a Dagger
   * provider before construction, so the rest of the class deals with a single provider type.
   */
  public static ChatVM_Factory create(
      javax.inject.Provider<SocketIncomingUseCase> socketIncomingUseCaseProvider,
      javax.inject.Provider<SocketOutgoingUseCase> socketOutgoingUseCaseProvider,
      javax.inject.Provider<CreateCallUseCase> createCallUseCaseProvider,
      javax.inject.Provider<PermissionManager> permissionManagerProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<NotificationEventBus> busProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new ChatVM_Factory(Providers.asDaggerProvider(socketIncomingUseCaseProvider), Providers.asDaggerProvider(socketOutgoingUseCaseProvider), Providers.asDaggerProvider(createCallUseCaseProvider), Providers.asDaggerProvider(permissionManagerProvider), Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(busProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider));
  }

  /**
   * Overload for callers that already hold dagger.internal.Provider values; they are stored
   * unchanged.
   */
  public static ChatVM_Factory create(
      Provider<SocketIncomingUseCase> socketIncomingUseCaseProvider,
      Provider<SocketOutgoingUseCase> socketOutgoingUseCaseProvider,
      Provider<CreateCallUseCase> createCallUseCaseProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<NotificationEventBus> busProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new ChatVM_Factory(socketIncomingUseCaseProvider, socketOutgoingUseCaseProvider, createCallUseCaseProvider, permissionManagerProvider, preferencesManagerProvider, busProvider, trackEventsUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved and passes them straight to the ChatVM
   * constructor. Because get routes through here, this is the one line to update if that
   * constructor's parameters change.
   */
  public static ChatVM newInstance(SocketIncomingUseCase siuc, SocketOutgoingUseCase souc,
      CreateCallUseCase ccuc, PermissionManager permissionManager,
      PreferencesManager preferencesManager, NotificationEventBus bus,
      TrackEventsUseCase teuc) {
    return new ChatVM(siuc, souc, ccuc, permissionManager, preferencesManager, bus, teuc);
  }
}
