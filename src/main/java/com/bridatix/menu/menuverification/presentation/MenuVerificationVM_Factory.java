/*
 * Builds MenuVerificationVM for Dagger from two use cases, GetLicenceVerificationUseCase and
 * GetUserProfileUseCase, each held behind its own provider. get() resolves both providers and
 * passes the results to newInstance, which calls the view-model constructor with the same argument
 * order. The create overloads build the factory from Dagger or javax.inject providers, wrapping
 * the latter.
 */
package com.bridatix.menu.menuverification.presentation;

import com.bridatix.menu.home.domain.usecase.GetUserProfileUseCase;
import com.bridatix.menu.menuverification.domain.usecase.GetLicenceVerificationUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MenuVerificationVM_Factory implements Factory<MenuVerificationVM> {
  /**
   * Source of the first constructor argument, the licence verification use case.
   */
  private final Provider<GetLicenceVerificationUseCase> getLicenceVerificationUseCaseProvider;

  /**
   * Source of the second constructor argument, the user profile use case.
   */
  private final Provider<GetUserProfileUseCase> getUserProfileUsecaseProvider;

  public MenuVerificationVM_Factory(
      Provider<GetLicenceVerificationUseCase> getLicenceVerificationUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUsecaseProvider) {
    this.getLicenceVerificationUseCaseProvider = getLicenceVerificationUseCaseProvider;
    this.getUserProfileUsecaseProvider = getUserProfileUsecaseProvider;
  }

  /**
   * The licence provider is resolved before the profile provider. A new MenuVerificationVM is
   * built on every call.
   */
  @Override
  public MenuVerificationVM get() {
    return newInstance(getLicenceVerificationUseCaseProvider.get(), getUserProfileUsecaseProvider.get());
  }

  /**
   * Both javax.inject providers are wrapped individually, and the argument order matches the
   * constructor.
   */
  public static MenuVerificationVM_Factory create(
      javax.inject.Provider<GetLicenceVerificationUseCase> getLicenceVerificationUseCaseProvider,
      javax.inject.Provider<GetUserProfileUseCase> getUserProfileUsecaseProvider) {
    return new MenuVerificationVM_Factory(Providers.asDaggerProvider(getLicenceVerificationUseCaseProvider), Providers.asDaggerProvider(getUserProfileUsecaseProvider));
  }

  public static MenuVerificationVM_Factory create(
      Provider<GetLicenceVerificationUseCase> getLicenceVerificationUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUsecaseProvider) {
    return new MenuVerificationVM_Factory(getLicenceVerificationUseCaseProvider, getUserProfileUsecaseProvider);
  }

  public static MenuVerificationVM newInstance(
      GetLicenceVerificationUseCase getLicenceVerificationUseCase,
      GetUserProfileUseCase getUserProfileUsecase) {
    return new MenuVerificationVM(getLicenceVerificationUseCase, getUserProfileUsecase);
  }
}
