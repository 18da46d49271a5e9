/*
 * Builds AddressPointPickerVM objects for the Dagger graph from seven use-case providers kept as
 * final fields. One of the create overloads wraps the providers once; each get then draws one
 * value from every provider and passes them to newInstance, which calls the view model's
 * constructor. Because the providers are asked again on every get, whether two view models share a
 * use-case instance depends only on how each provider is scoped. newInstance can also be called
 * directly when all seven use cases are already at hand.
 */
package com.bridatix.addresspointpicker.presentation;

import com.bridatix.addeditplace.domain.usecase.AddAddressUseCase;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;
import com.bridatix.network.socket.domain.usecase.SocketIncomingUseCase;
import com.bridatix.selectaddress.domain.usecase.DestinationHistoryUseCase;
import com.bridatix.selectaddress.domain.usecase.GetAddressesUseCase;
import com.bridatix.selectaddress.domain.usecase.OriginHistoryUseCase;
import com.bridatix.selectaddress.domain.usecase.SearchAddressUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AddressPointPickerVM_Factory implements Factory<AddressPointPickerVM> {
  /**
   * Each provider field is set once in the constructor and never replaced, so a factory instance
   * always draws from the same seven providers.
   */
  private final Provider<SearchAddressUseCase> searchAddressUseCaseProvider;

  private final Provider<DestinationHistoryUseCase> destinationHistoryUseCaseProvider;

  private final Provider<OriginHistoryUseCase> originHistoryUseCaseProvider;

  private final Provider<GetAddressesUseCase> getAddressesUseCaseProvider;

  private final Provider<AddAddressUseCase> addAddressUseCaseProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  private final Provider<SocketIncomingUseCase> socketIncomingUseCaseProvider;

  /**
   * Parameter order must match the argument order in both create overloads; the seven types are
   * all distinct, so a swapped argument fails to compile instead of silently mixing providers.
   */
  public AddressPointPickerVM_Factory(
      Provider<SearchAddressUseCase> searchAddressUseCaseProvider,
      Provider<DestinationHistoryUseCase> destinationHistoryUseCaseProvider,
      Provider<OriginHistoryUseCase> originHistoryUseCaseProvider,
      Provider<GetAddressesUseCase> getAddressesUseCaseProvider,
      Provider<AddAddressUseCase> addAddressUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<SocketIncomingUseCase> socketIncomingUseCaseProvider) {
    this.searchAddressUseCaseProvider = searchAddressUseCaseProvider;
    this.destinationHistoryUseCaseProvider = destinationHistoryUseCaseProvider;
    this.originHistoryUseCaseProvider = originHistoryUseCaseProvider;
    this.getAddressesUseCaseProvider = getAddressesUseCaseProvider;
    this.addAddressUseCaseProvider = addAddressUseCaseProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
    this.socketIncomingUseCaseProvider = socketIncomingUseCaseProvider;
  }

  @Override
  public AddressPointPickerVM get() {
    // Arguments are fetched left to right in constructor order: search, destination history,
    // origin history, addresses, add, tracking, socket. If one provider throws, the call ends
    // before the view model is built and the providers to its right are not queried.
    return newInstance(searchAddressUseCaseProvider.get(), destinationHistoryUseCaseProvider.get(), originHistoryUseCaseProvider.get(), getAddressesUseCaseProvider.get(), addAddressUseCaseProvider.get(), trackEventsUseCaseProvider.get(), socketIncomingUseCaseProvider.get());
  }

  public static AddressPointPickerVM_Factory create(
      javax.inject.Provider<SearchAddressUseCase> searchAddressUseCaseProvider,
      javax.inject.Provider<DestinationHistoryUseCase> destinationHistoryUseCaseProvider,
      javax.inject.Provider<OriginHistoryUseCase> originHistoryUseCaseProvider,
      javax.inject.Provider<GetAddressesUseCase> getAddressesUseCaseProvider,
      javax.inject.Provider<AddAddressUseCase> addAddressUseCaseProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      javax.inject.Provider<SocketIncomingUseCase> socketIncomingUseCaseProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider so the constructor receives
    // only Dagger's Provider type.
    return new AddressPointPickerVM_Factory(Providers.asDaggerProvider(searchAddressUseCaseProvider), Providers.asDaggerProvider(destinationHistoryUseCaseProvider), Providers.asDaggerProvider(originHistoryUseCaseProvider), Providers.asDaggerProvider(getAddressesUseCaseProvider), Providers.asDaggerProvider(addAddressUseCaseProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider), Providers.asDaggerProvider(socketIncomingUseCaseProvider));
  }

  public static AddressPointPickerVM_Factory create(
      Provider<SearchAddressUseCase> searchAddressUseCaseProvider,
      Provider<DestinationHistoryUseCase> destinationHistoryUseCaseProvider,
      Provider<OriginHistoryUseCase> originHistoryUseCaseProvider,
      Provider<GetAddressesUseCase> getAddressesUseCaseProvider,
      Provider<AddAddressUseCase> addAddressUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<SocketIncomingUseCase> socketIncomingUseCaseProvider) {
    // Dagger providers need no adapting and go straight to the constructor.
    return new AddressPointPickerVM_Factory(searchAddressUseCaseProvider, destinationHistoryUseCaseProvider, originHistoryUseCaseProvider, getAddressesUseCaseProvider, addAddressUseCaseProvider, trackEventsUseCaseProvider, socketIncomingUseCaseProvider);
  }

  /**
   * Passes the seven use cases to the constructor unchanged and in the same order as its
   * parameters.
   */
  public static AddressPointPickerVM newInstance(SearchAddressUseCase searchAddressUseCase,
      DestinationHistoryUseCase destinationHistoryUseCase,
      OriginHistoryUseCase originHistoryUseCase, GetAddressesUseCase getAddressesUseCase,
      AddAddressUseCase addAddressUseCase, TrackEventsUseCase trackEventsUseCase,
      SocketIncomingUseCase socketIncomingUseCase) {
    return new AddressPointPickerVM(searchAddressUseCase, destinationHistoryUseCase, originHistoryUseCase, getAddressesUseCase, addAddressUseCase, trackEventsUseCase, socketIncomingUseCase);
  }
}
