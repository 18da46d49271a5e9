/*
 * Produces a ResendOtpUseCase by passing a MasterpassRepository to
 * MasterpassUseCaseModule.INSTANCE.provideResendOtpUseCase. get() resolves the repository from the
 * stored provider each time, and the static method takes one directly.
 */
package com.bridatix.masterpass.di;

import com.bridatix.masterpass.domain.repository.MasterpassRepository;
import com.bridatix.masterpass.domain.usecase.ResendOtpUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MasterpassUseCaseModule_ProvideResendOtpUseCaseFactory implements Factory<ResendOtpUseCase> {
  /**
   * Holds the provider rather than a repository, so resolution waits until get().
   */
  private final Provider<MasterpassRepository> masterpassRepositoryProvider;

  public MasterpassUseCaseModule_ProvideResendOtpUseCaseFactory(
      Provider<MasterpassRepository> masterpassRepositoryProvider) {
    this.masterpassRepositoryProvider = masterpassRepositoryProvider;
  }

  @Override
  public ResendOtpUseCase get() {
    // No caching happens here, so every call resolves the repository and invokes the module method
    // once more.
    return provideResendOtpUseCase(masterpassRepositoryProvider.get());
  }

  public static MasterpassUseCaseModule_ProvideResendOtpUseCaseFactory create(
      javax.inject.Provider<MasterpassRepository> masterpassRepositoryProvider) {
    // Adapts a javax.inject provider via Providers.asDaggerProvider to match the stored field
    // type.
    return new MasterpassUseCaseModule_ProvideResendOtpUseCaseFactory(Providers.asDaggerProvider(masterpassRepositoryProvider));
  }

  public static MasterpassUseCaseModule_ProvideResendOtpUseCaseFactory create(
      Provider<MasterpassRepository> masterpassRepositoryProvider) {
    return new MasterpassUseCaseModule_ProvideResendOtpUseCaseFactory(masterpassRepositoryProvider);
  }

  public static ResendOtpUseCase provideResendOtpUseCase(MasterpassRepository masterpassRepository) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(MasterpassUseCaseModule.INSTANCE.provideResendOtpUseCase(masterpassRepository));
  }
}
