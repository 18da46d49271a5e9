/*
 * Assembles SelfieVerificationVM from six dependencies: event tracking, the preferences manager
 * and four verification use cases. Each field keeps one provider; get resolves all six in
 * constructor order and passes them to newInstance, which calls the constructor directly. Nothing
 * is cached, so every get yields a new view model whose dependencies are whatever the providers
 * return at that moment.
 */
package com.bridatix.verification.presentation;

import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;
import com.bridatix.verification.domain.usecase.AddLicencePhotosUseCase;
import com.bridatix.verification.domain.usecase.UpdateLicencePhotoUseCase;
import com.bridatix.verification.domain.usecase.UpdatePhotoUseCase;
import com.bridatix.verification.domain.usecase.UpdateUserInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SelfieVerificationVM_Factory implements Factory<SelfieVerificationVM> {
  /**
   * Resolved first in get, before the preferences manager.
   */
  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider;

  private final Provider<UpdatePhotoUseCase> updatePhotoUseCaseProvider;

  private final Provider<UpdateLicencePhotoUseCase> updateLicencePhotoUseCaseProvider;

  /**
   * Supplies the AddLicencePhotosUseCase passed last to the constructor.
   */
  private final Provider<AddLicencePhotosUseCase> addLicencePhotoUseCaseProvider;

  /**
   * Takes providers in the same order newInstance takes the resolved values; each position has a
   * distinct type, so a swapped argument fails to compile.
   */
  public SelfieVerificationVM_Factory(Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider,
      Provider<UpdatePhotoUseCase> updatePhotoUseCaseProvider,
      Provider<UpdateLicencePhotoUseCase> updateLicencePhotoUseCaseProvider,
      Provider<AddLicencePhotosUseCase> addLicencePhotoUseCaseProvider) {
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.updateUserInfoUseCaseProvider = updateUserInfoUseCaseProvider;
    this.updatePhotoUseCaseProvider = updatePhotoUseCaseProvider;
    this.updateLicencePhotoUseCaseProvider = updateLicencePhotoUseCaseProvider;
    this.addLicencePhotoUseCaseProvider = addLicencePhotoUseCaseProvider;
  }

  @Override
  public SelfieVerificationVM get() {
    // Arguments are evaluated left to right, tracking first and added licence photos last; if one
    // provider throws, the later ones are not called and no view model is built.
    return newInstance(trackEventsUseCaseProvider.get(), preferencesManagerProvider.get(), updateUserInfoUseCaseProvider.get(), updatePhotoUseCaseProvider.get(), updateLicencePhotoUseCaseProvider.get(), addLicencePhotoUseCaseProvider.get());
  }

  public static SelfieVerificationVM_Factory create(
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider,
      javax.inject.Provider<UpdatePhotoUseCase> updatePhotoUseCaseProvider,
      javax.inject.Provider<UpdateLicencePhotoUseCase> updateLicencePhotoUseCaseProvider,
      javax.inject.Provider<AddLicencePhotosUseCase> addLicencePhotoUseCaseProvider) {
    // Wraps all six javax.inject providers with Providers.asDaggerProvider so both create
    // overloads end up storing dagger Provider objects.
    return new SelfieVerificationVM_Factory(Providers.asDaggerProvider(trackEventsUseCaseProvider), Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(updateUserInfoUseCaseProvider), Providers.asDaggerProvider(updatePhotoUseCaseProvider), Providers.asDaggerProvider(updateLicencePhotoUseCaseProvider), Providers.asDaggerProvider(addLicencePhotoUseCaseProvider));
  }

  public static SelfieVerificationVM_Factory create(
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider,
      Provider<UpdatePhotoUseCase> updatePhotoUseCaseProvider,
      Provider<UpdateLicencePhotoUseCase> updateLicencePhotoUseCaseProvider,
      Provider<AddLicencePhotosUseCase> addLicencePhotoUseCaseProvider) {
    // Stores the given providers unchanged; none of them is called until get runs.
    return new SelfieVerificationVM_Factory(trackEventsUseCaseProvider, preferencesManagerProvider, updateUserInfoUseCaseProvider, updatePhotoUseCaseProvider, updateLicencePhotoUseCaseProvider, addLicencePhotoUseCaseProvider);
  }

  public static SelfieVerificationVM newInstance(TrackEventsUseCase trackEventsUseCase,
      PreferencesManager preferencesManager, UpdateUserInfoUseCase updateUserInfoUseCase,
      UpdatePhotoUseCase updatePhotoUseCase, UpdateLicencePhotoUseCase updateLicencePhotoUseCase,
      AddLicencePhotosUseCase addLicencePhotosUseCase) {
    // Lets callers that already hold all six dependencies build the view model without providers;
    // the parameter order matches get.
    return new SelfieVerificationVM(trackEventsUseCase, preferencesManager, updateUserInfoUseCase, updatePhotoUseCase, updateLicencePhotoUseCase, addLicencePhotosUseCase);
  }
}
