/*
 * Builds a CampaignUseCase for Dagger from a MainRiderRepository by calling
 * MainUseCaseModule.INSTANCE.provideCampaignUseCase. get() pulls the repository from its provider
 * and goes through the static method, which null-checks what the module returns.
 */
package com.bridatix.main.di.usecase;

import com.bridatix.main.domain.repository.MainRiderRepository;
import com.bridatix.main.domain.usecase.CampaignUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MainUseCaseModule_ProvideCampaignUseCaseFactory implements Factory<CampaignUseCase> {
  /**
   * The repository is requested from this provider on each get(), not at construction.
   */
  private final Provider<MainRiderRepository> repoProvider;

  public MainUseCaseModule_ProvideCampaignUseCaseFactory(
      Provider<MainRiderRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  /**
   * Keeps no instance between calls; each call reaches the repository provider and the module
   * again, so sharing depends on the module or on outside scoping.
   */
  @Override
  public CampaignUseCase get() {
    return provideCampaignUseCase(repoProvider.get());
  }

  /**
   * Wraps a javax.inject.Provider via Providers.asDaggerProvider so both overloads reach the same
   * constructor.
   */
  public static MainUseCaseModule_ProvideCampaignUseCaseFactory create(
      javax.inject.Provider<MainRiderRepository> repoProvider) {
    return new MainUseCaseModule_ProvideCampaignUseCaseFactory(Providers.asDaggerProvider(repoProvider));
  }

  public static MainUseCaseModule_ProvideCampaignUseCaseFactory create(
      Provider<MainRiderRepository> repoProvider) {
    return new MainUseCaseModule_ProvideCampaignUseCaseFactory(repoProvider);
  }

  /**
   * Lets callers that already hold a repository skip the provider; throws NullPointerException if
   * the module yields null.
   */
  public static CampaignUseCase provideCampaignUseCase(MainRiderRepository repo) {
    return Preconditions.checkNotNullFromProvides(MainUseCaseModule.INSTANCE.provideCampaignUseCase(repo));
  }
}
