/*
 * Produces SendRideStartCheckListUseCase instances for Dagger, wiring each one to a
 * RiderChecklistRepository taken from the stored provider when get() runs.
 */
package com.bridatix.rider_checklist.start.domain.usecase;

import com.bridatix.rider_checklist.start.domain.repository.RiderChecklistRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SendRideStartCheckListUseCase_Factory implements Factory<SendRideStartCheckListUseCase> {
  private final Provider<RiderChecklistRepository> repositoryProvider;

  public SendRideStartCheckListUseCase_Factory(
      Provider<RiderChecklistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendRideStartCheckListUseCase get() {
    // Nothing is cached: every call runs the constructor through newInstance with whatever
    // repository the provider returns at that time.
    return newInstance(repositoryProvider.get());
  }

  public static SendRideStartCheckListUseCase_Factory create(
      javax.inject.Provider<RiderChecklistRepository> repositoryProvider) {
    // Adapting the javax.inject provider lets code that holds either provider type build this
    // factory.
    return new SendRideStartCheckListUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SendRideStartCheckListUseCase_Factory create(
      Provider<RiderChecklistRepository> repositoryProvider) {
    return new SendRideStartCheckListUseCase_Factory(repositoryProvider);
  }

  /**
   * Constructor call shared by get() and by callers that supply a repository themselves.
   */
  public static SendRideStartCheckListUseCase newInstance(RiderChecklistRepository repository) {
    return new SendRideStartCheckListUseCase(repository);
  }
}
