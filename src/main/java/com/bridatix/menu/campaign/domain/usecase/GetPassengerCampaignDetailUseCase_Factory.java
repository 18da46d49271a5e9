/*
 * Builds GetPassengerCampaignDetailUseCase around a PassengerCampaignRepository, the same
 * dependency type the other passenger campaign use cases here take. All of them work with whatever
 * repository the provider supplies. The repository is requested only when get() runs.
 */
package com.bridatix.menu.campaign.domain.usecase;

import com.bridatix.menu.campaign.domain.repository.PassengerCampaignRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetPassengerCampaignDetailUseCase_Factory implements Factory<GetPassengerCampaignDetailUseCase> {
  private final Provider<PassengerCampaignRepository> passengerCampaignRepositoryProvider;

  public GetPassengerCampaignDetailUseCase_Factory(
      Provider<PassengerCampaignRepository> passengerCampaignRepositoryProvider) {
    this.passengerCampaignRepositoryProvider = passengerCampaignRepositoryProvider;
  }

  @Override
  public GetPassengerCampaignDetailUseCase get() {
    // Provider lookup and construction happen together on every call, so repeated calls give
    // separate use case objects.
    return newInstance(passengerCampaignRepositoryProvider.get());
  }

  public static GetPassengerCampaignDetailUseCase_Factory create(
      javax.inject.Provider<PassengerCampaignRepository> passengerCampaignRepositoryProvider) {
    return new GetPassengerCampaignDetailUseCase_Factory(Providers.asDaggerProvider(passengerCampaignRepositoryProvider));
  }

  public static GetPassengerCampaignDetailUseCase_Factory create(
      Provider<PassengerCampaignRepository> passengerCampaignRepositoryProvider) {
    // Keeps the Dagger provider as passed, with no wrapper.
    return new GetPassengerCampaignDetailUseCase_Factory(passengerCampaignRepositoryProvider);
  }

  public static GetPassengerCampaignDetailUseCase newInstance(
      PassengerCampaignRepository passengerCampaignRepository) {
    return new GetPassengerCampaignDetailUseCase(passengerCampaignRepository);
  }
}
