/*
 * Builds SearchPlaceVM objects for Dagger from a DestinationHistoryUseCase provider and a
 * SearchAddressUseCase provider, both of which are produced by factories elsewhere in this package
 * set. The create overloads store the two providers. get resolves each provider in argument order
 * and hands both values to newInstance, which calls the view model constructor directly.
 */
package com.bridatix.searchplace.presentation;

import com.bridatix.selectaddress.domain.usecase.DestinationHistoryUseCase;
import com.bridatix.selectaddress.domain.usecase.SearchAddressUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SearchPlaceVM_Factory implements Factory<SearchPlaceVM> {
  private final Provider<DestinationHistoryUseCase> getDestinationHistoryUseCaseProvider;

  private final Provider<SearchAddressUseCase> searchAddressUseCaseProvider;

  public SearchPlaceVM_Factory(
      Provider<DestinationHistoryUseCase> getDestinationHistoryUseCaseProvider,
      Provider<SearchAddressUseCase> searchAddressUseCaseProvider) {
    this.getDestinationHistoryUseCaseProvider = getDestinationHistoryUseCaseProvider;
    this.searchAddressUseCaseProvider = searchAddressUseCaseProvider;
  }

  @Override
  public SearchPlaceVM get() {
    // Both providers are queried on every call, so whether the use cases are shared between view
    // models depends on how those providers are scoped.
    return newInstance(getDestinationHistoryUseCaseProvider.get(), searchAddressUseCaseProvider.get());
  }

  /**
   * Overload for javax.inject providers: Providers.asDaggerProvider adapts each one to Dagger's
   * Provider type before it is stored.
   */
  public static SearchPlaceVM_Factory create(
      javax.inject.Provider<DestinationHistoryUseCase> getDestinationHistoryUseCaseProvider,
      javax.inject.Provider<SearchAddressUseCase> searchAddressUseCaseProvider) {
    return new SearchPlaceVM_Factory(Providers.asDaggerProvider(getDestinationHistoryUseCaseProvider), Providers.asDaggerProvider(searchAddressUseCaseProvider));
  }

  public static SearchPlaceVM_Factory create(
      Provider<DestinationHistoryUseCase> getDestinationHistoryUseCaseProvider,
      Provider<SearchAddressUseCase> searchAddressUseCaseProvider) {
    return new SearchPlaceVM_Factory(getDestinationHistoryUseCaseProvider, searchAddressUseCaseProvider);
  }

  /**
   * Static entry point that lets a generated component build the view model directly, without
   * going through a factory instance.
   */
  public static SearchPlaceVM newInstance(DestinationHistoryUseCase getDestinationHistoryUseCase,
      SearchAddressUseCase searchAddressUseCase) {
    return new SearchPlaceVM(getDestinationHistoryUseCase, searchAddressUseCase);
  }
}
