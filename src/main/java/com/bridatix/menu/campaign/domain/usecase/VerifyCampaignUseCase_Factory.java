/*
 * Builds VerifyCampaignUseCase objects from a PassengerCampaignRepository supplied by a stored
 * provider. create picks the provider type, get resolves the provider and delegates to
 * newInstance, and each get returns a separate use case.
 */
package com.bridatix.menu.campaign.domain.usecase;

import com.bridatix.menu.campaign.domain.repository.PassengerCampaignRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class VerifyCampaignUseCase_Factory implements Factory<VerifyCampaignUseCase> {
  private final Provider<PassengerCampaignRepository> passengerCampaignRepositoryProvider;

  public VerifyCampaignUseCase_Factory(
      Provider<PassengerCampaignRepository> passengerCampaignRepositoryProvider) {
    // This is the only state the factory holds; it is final, so the provider cannot change after
    // construction.
    this.passengerCampaignRepositoryProvider = passengerCampaignRepositoryProvider;
  }

  @Override
  public VerifyCampaignUseCase get() {
    return newInstance(passengerCampaignRepositoryProvider.get());
  }

  public static VerifyCampaignUseCase_Factory create(
      javax.inject.Provider<PassengerCampaignRepository> passengerCampaignRepositoryProvider) {
    // Adapts the javax.inject provider before storing it.
    return new VerifyCampaignUseCase_Factory(Providers.asDaggerProvider(passengerCampaignRepositoryProvider));
  }

  public static VerifyCampaignUseCase_Factory create(
      Provider<PassengerCampaignRepository> passengerCampaignRepositoryProvider) {
    // Uses the Dagger provider as given, without wrapping.
    return new VerifyCampaignUseCase_Factory(passengerCampaignRepositoryProvider);
  }

  public static VerifyCampaignUseCase newInstance(
      PassengerCampaignRepository passengerCampaignRepository) {
    return new VerifyCampaignUseCase(passengerCampaignRepository);
  }
}
