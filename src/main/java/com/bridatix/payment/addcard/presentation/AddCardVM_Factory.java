/*
 * Creates AddCardVM instances by resolving five dependencies from their providers and passing them
 * to the view-model constructor. The five are card registration, BIN check, event tracking,
 * preferences and agreement signing. The providers are stored once when the factory is built and
 * queried on every get(), so each call yields a new AddCardVM whose dependencies follow their own
 * providers' scoping. The two create overloads differ only in the provider type they accept, and
 * newInstance fixes the constructor argument order.
 */
package com.bridatix.payment.addcard.presentation;

import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.login.domain.usecase.SignAgreementUseCase;
import com.bridatix.masterpass.domain.usecase.RegisterCardUseCase;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;
import com.bridatix.payment.addcard.domain.usecase.CheckBinNumberUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AddCardVM_Factory implements Factory<AddCardVM> {
  private final Provider<RegisterCardUseCase> registerCardUseCaseProvider;

  private final Provider<CheckBinNumberUseCase> checkBinNumberUseCaseProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<SignAgreementUseCase> signAgreementUseCaseProvider;

  /**
   * Only keeps each provider for later; nothing is resolved until get() runs, so building this
   * factory does no dependency work.
   */
  public AddCardVM_Factory(Provider<RegisterCardUseCase> registerCardUseCaseProvider,
      Provider<CheckBinNumberUseCase> checkBinNumberUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SignAgreementUseCase> signAgreementUseCaseProvider) {
    this.registerCardUseCaseProvider = registerCardUseCaseProvider;
    this.checkBinNumberUseCaseProvider = checkBinNumberUseCaseProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.signAgreementUseCaseProvider = signAgreementUseCaseProvider;
  }

  @Override
  public AddCardVM get() {
    // Resolves every provider at call time, in constructor argument order; if any provider throws,
    // no AddCardVM is created and providers after it are not asked.
    return newInstance(registerCardUseCaseProvider.get(), checkBinNumberUseCaseProvider.get(), trackEventsUseCaseProvider.get(), preferencesManagerProvider.get(), signAgreementUseCaseProvider.get());
  }

  public static AddCardVM_Factory create(
      javax.inject.Provider<RegisterCardUseCase> registerCardUseCaseProvider,
      javax.inject.Provider<CheckBinNumberUseCase> checkBinNumberUseCaseProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<SignAgreementUseCase> signAgreementUseCaseProvider) {
    // Each javax.inject provider is adapted separately with Providers.asDaggerProvider before
    // reaching the main constructor.
    return new AddCardVM_Factory(Providers.asDaggerProvider(registerCardUseCaseProvider), Providers.asDaggerProvider(checkBinNumberUseCaseProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider), Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(signAgreementUseCaseProvider));
  }

  public static AddCardVM_Factory create(
      Provider<RegisterCardUseCase> registerCardUseCaseProvider,
      Provider<CheckBinNumberUseCase> checkBinNumberUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SignAgreementUseCase> signAgreementUseCaseProvider) {
    return new AddCardVM_Factory(registerCardUseCaseProvider, checkBinNumberUseCaseProvider, trackEventsUseCaseProvider, preferencesManagerProvider, signAgreementUseCaseProvider);
  }

  public static AddCardVM newInstance(RegisterCardUseCase registerCardUseCase,
      CheckBinNumberUseCase checkBinNumberUseCase, TrackEventsUseCase trackEventsUseCase,
      PreferencesManager preferencesManager, SignAgreementUseCase signAgreementUseCase) {
    // Argument order matches the AddCardVM constructor: registration, BIN check, tracking,
    // preferences, then agreement signing.
    return new AddCardVM(registerCardUseCase, checkBinNumberUseCase, trackEventsUseCase, preferencesManager, signAgreementUseCase);
  }
}
