/*
 * Assembles CardVerificationVM from two use cases, UpdatePhotoUseCase and
 * UpdateLicencePhotoUseCase. get resolves both providers and passes the results to newInstance,
 * which calls the view model constructor; no instance is cached, so each get returns a new view
 * model.
 */
package com.bridatix.verification.presentation;

import com.bridatix.verification.domain.usecase.UpdateLicencePhotoUseCase;
import com.bridatix.verification.domain.usecase.UpdatePhotoUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CardVerificationVM_Factory implements Factory<CardVerificationVM> {
  private final Provider<UpdatePhotoUseCase> updatePhotoUseCaseProvider;

  private final Provider<UpdateLicencePhotoUseCase> updateLicencePhotoUseCaseProvider;

  public CardVerificationVM_Factory(Provider<UpdatePhotoUseCase> updatePhotoUseCaseProvider,
      Provider<UpdateLicencePhotoUseCase> updateLicencePhotoUseCaseProvider) {
    this.updatePhotoUseCaseProvider = updatePhotoUseCaseProvider;
    this.updateLicencePhotoUseCaseProvider = updateLicencePhotoUseCaseProvider;
  }

  @Override
  public CardVerificationVM get() {
    // Arguments are evaluated left to right, photo use case first; if that provider throws, the
    // licence photo provider is never called.
    return newInstance(updatePhotoUseCaseProvider.get(), updateLicencePhotoUseCaseProvider.get());
  }

  public static CardVerificationVM_Factory create(
      javax.inject.Provider<UpdatePhotoUseCase> updatePhotoUseCaseProvider,
      javax.inject.Provider<UpdateLicencePhotoUseCase> updateLicencePhotoUseCaseProvider) {
    // Each javax.inject provider is wrapped separately with Providers.asDaggerProvider, keeping
    // positions matched to the constructor.
    return new CardVerificationVM_Factory(Providers.asDaggerProvider(updatePhotoUseCaseProvider), Providers.asDaggerProvider(updateLicencePhotoUseCaseProvider));
  }

  public static CardVerificationVM_Factory create(
      Provider<UpdatePhotoUseCase> updatePhotoUseCaseProvider,
      Provider<UpdateLicencePhotoUseCase> updateLicencePhotoUseCaseProvider) {
    return new CardVerificationVM_Factory(updatePhotoUseCaseProvider, updateLicencePhotoUseCaseProvider);
  }

  public static CardVerificationVM newInstance(UpdatePhotoUseCase updatePhotoUseCase,
      UpdateLicencePhotoUseCase updateLicencePhotoUseCase) {
    // Usable directly by callers that already hold both use cases, skipping the providers.
    return new CardVerificationVM(updatePhotoUseCase, updateLicencePhotoUseCase);
  }
}
