/*
 * Assembles RiderChecklistVM from seven dependencies: a resource provider, the rental agreement,
 * checklist-sending, ride-start, agreement-signing and event-tracking use cases, and the
 * preferences manager. The constructor only stores the seven providers. get() resolves each one
 * and forwards the results to newInstance, which calls the view model constructor. The two create
 * overloads differ only in whether each javax provider must first be wrapped as a Dagger provider.
 * Keeping all four parameter lists in the same order is what ties each dependency to the right
 * constructor slot.
 */
package com.bridatix.rider_checklist.start;

import com.bridatix.core.base.provider.ResourceProvider;
import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.login.domain.usecase.SignAgreementUseCase;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;
import com.bridatix.rider_checklist.start.domain.usecase.GenerateRentalAgreementUseCase;
import com.bridatix.rider_checklist.start.domain.usecase.SendRideStartCheckListUseCase;
import com.bridatix.rider_checklist.start.domain.usecase.StartRideUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RiderChecklistVM_Factory implements Factory<RiderChecklistVM> {
  /**
   * Despite its name, like the other fields it holds a provider of ResourceProvider, not the
   * resource provider itself.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<GenerateRentalAgreementUseCase> generateRentalAgreementUseCaseProvider;

  private final Provider<SendRideStartCheckListUseCase> sendRideStartCheckListUseCaseProvider;

  private final Provider<StartRideUseCase> startRideUseCaseProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<SignAgreementUseCase> signAgreementUseCaseProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs.
   */
  public RiderChecklistVM_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<GenerateRentalAgreementUseCase> generateRentalAgreementUseCaseProvider,
      Provider<SendRideStartCheckListUseCase> sendRideStartCheckListUseCaseProvider,
      Provider<StartRideUseCase> startRideUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SignAgreementUseCase> signAgreementUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    this.resourceProvider = resourceProvider;
    this.generateRentalAgreementUseCaseProvider = generateRentalAgreementUseCaseProvider;
    this.sendRideStartCheckListUseCaseProvider = sendRideStartCheckListUseCaseProvider;
    this.startRideUseCaseProvider = startRideUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.signAgreementUseCaseProvider = signAgreementUseCaseProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
  }

  @Override
  public RiderChecklistVM get() {
    // Calls each provider's get() once, left to right in parameter order, and then builds a new
    // view model. A provider that throws stops construction before the constructor runs.
    return newInstance(resourceProvider.get(), generateRentalAgreementUseCaseProvider.get(), sendRideStartCheckListUseCaseProvider.get(), startRideUseCaseProvider.get(), preferencesManagerProvider.get(), signAgreementUseCaseProvider.get(), trackEventsUseCaseProvider.get());
  }

  public static RiderChecklistVM_Factory create(
      javax.inject.Provider<ResourceProvider> resourceProvider,
      javax.inject.Provider<GenerateRentalAgreementUseCase> generateRentalAgreementUseCaseProvider,
      javax.inject.Provider<SendRideStartCheckListUseCase> sendRideStartCheckListUseCaseProvider,
      javax.inject.Provider<StartRideUseCase> startRideUseCaseProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<SignAgreementUseCase> signAgreementUseCaseProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    // Wraps each of the seven javax providers separately; the positional order must match the
    // constructor above.
    return new RiderChecklistVM_Factory(Providers.asDaggerProvider(resourceProvider), Providers.asDaggerProvider(generateRentalAgreementUseCaseProvider), Providers.asDaggerProvider(sendRideStartCheckListUseCaseProvider), Providers.asDaggerProvider(startRideUseCaseProvider), Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(signAgreementUseCaseProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider));
  }

  public static RiderChecklistVM_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<GenerateRentalAgreementUseCase> generateRentalAgreementUseCaseProvider,
      Provider<SendRideStartCheckListUseCase> sendRideStartCheckListUseCaseProvider,
      Provider<StartRideUseCase> startRideUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SignAgreementUseCase> signAgreementUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    // Passes the Dagger providers through unchanged.
    return new RiderChecklistVM_Factory(resourceProvider, generateRentalAgreementUseCaseProvider, sendRideStartCheckListUseCaseProvider, startRideUseCaseProvider, preferencesManagerProvider, signAgreementUseCaseProvider, trackEventsUseCaseProvider);
  }

  /**
   * This is the single place RiderChecklistVM's constructor is called. Both get() and any caller
   * that builds instances directly therefore share one argument order, and changing the view
   * model's constructor means changing this list, both create overloads and the fields together.
   */
  public static RiderChecklistVM newInstance(ResourceProvider resourceProvider,
      GenerateRentalAgreementUseCase generateRentalAgreementUseCase,
      SendRideStartCheckListUseCase sendRideStartCheckListUseCase,
      StartRideUseCase startRideUseCase, PreferencesManager preferencesManager,
      SignAgreementUseCase signAgreementUseCase, TrackEventsUseCase trackEventsUseCase) {
    return new RiderChecklistVM(resourceProvider, generateRentalAgreementUseCase, sendRideStartCheckListUseCase, startRideUseCase, preferencesManager, signAgreementUseCase, trackEventsUseCase);
  }
}
