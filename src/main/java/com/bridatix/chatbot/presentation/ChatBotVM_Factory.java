/*
 * Builds ChatBotVM instances for Dagger from five stored providers: incoming socket, notification
 * contract, preferences, permissions and tracking. get resolves each provider in turn and passes
 * the values to newInstance, which is the only call to the ChatBotVM constructor. Both create
 * overloads lead to the same constructor, and the javax.inject variant wraps each argument first
 * so that the fields always hold dagger.internal.Provider.
 */
package com.bridatix.chatbot.presentation;

import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;
import com.bridatix.network.socket.domain.usecase.SocketIncomingUseCase;
import com.bridatix.notification.NotificationContract;
import com.bridatix.permission.domain.PermissionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ChatBotVM_Factory implements Factory<ChatBotVM> {
  /**
   * The fields are providers, so each get call asks again, and sharing follows each provider's
   * scoping.
   */
  private final Provider<SocketIncomingUseCase> socketIncomingUseCaseProvider;

  private final Provider<NotificationContract> notificationContractProvider;

  private final Provider<PreferencesManager> prefManagerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  /**
   * Stores the providers as given, without null checks, so a bad provider surfaces only when get
   * is called.
   */
  public ChatBotVM_Factory(Provider<SocketIncomingUseCase> socketIncomingUseCaseProvider,
      Provider<NotificationContract> notificationContractProvider,
      Provider<PreferencesManager> prefManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    this.socketIncomingUseCaseProvider = socketIncomingUseCaseProvider;
    this.notificationContractProvider = notificationContractProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
  }

  @Override
  public ChatBotVM get() {
    // The argument order here must follow newInstance: socket, contract, preferences, permissions,
    // tracking. Note that preferences come before permissions here, which is the reverse of the
    // order ChatVM_Factory uses.
    return newInstance(socketIncomingUseCaseProvider.get(), notificationContractProvider.get(), prefManagerProvider.get(), permissionManagerProvider.get(), trackEventsUseCaseProvider.get());
  }

  /**
   * Adapts javax.inject.Provider arguments with Providers.asDaggerProvider before storing them.
   */
  public static ChatBotVM_Factory create(
      javax.inject.Provider<SocketIncomingUseCase> socketIncomingUseCaseProvider,
      javax.inject.Provider<NotificationContract> notificationContractProvider,
      javax.inject.Provider<PreferencesManager> prefManagerProvider,
      javax.inject.Provider<PermissionManager> permissionManagerProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new ChatBotVM_Factory(Providers.asDaggerProvider(socketIncomingUseCaseProvider), Providers.asDaggerProvider(notificationContractProvider), Providers.asDaggerProvider(prefManagerProvider), Providers.asDaggerProvider(permissionManagerProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider));
  }

  /**
   * Accepts Dagger providers directly and passes them through unchanged.
   */
  public static ChatBotVM_Factory create(
      Provider<SocketIncomingUseCase> socketIncomingUseCaseProvider,
      Provider<NotificationContract> notificationContractProvider,
      Provider<PreferencesManager> prefManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new ChatBotVM_Factory(socketIncomingUseCaseProvider, notificationContractProvider, prefManagerProvider, permissionManagerProvider, trackEventsUseCaseProvider);
  }

  /**
   * Single construction point for ChatBotVM, taking values that are already resolved; change this
   * line when that constructor's parameters change.
   */
  public static ChatBotVM newInstance(SocketIncomingUseCase siuc, NotificationContract contract,
      PreferencesManager preferencesManager, PermissionManager permissionManager,
      TrackEventsUseCase teuc) {
    return new ChatBotVM(siuc, contract, preferencesManager, permissionManager, teuc);
  }
}
