/*
 * Produces a CheckInstructionStatusUseCase from a MasterpassRepository. The repository provider is
 * stored at construction, and each get() resolves a repository and passes it to
 * MasterpassUseCaseModule.INSTANCE.provideCheckInstructionStatusUseCase. The static method serves
 * callers that already hold a repository.
 */
package com.bridatix.masterpass.di;

import com.bridatix.masterpass.domain.repository.MasterpassRepository;
import com.bridatix.masterpass.domain.usecase.CheckInstructionStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MasterpassUseCaseModule_ProvideCheckInstructionStatusUseCaseFactory implements Factory<CheckInstructionStatusUseCase> {
  /**
   * The provider is typed as the MasterpassRepository interface, so the use case receives whatever
   * implementation that provider returns.
   */
  private final Provider<MasterpassRepository> masterpassRepositoryProvider;

  public MasterpassUseCaseModule_ProvideCheckInstructionStatusUseCaseFactory(
      Provider<MasterpassRepository> masterpassRepositoryProvider) {
    this.masterpassRepositoryProvider = masterpassRepositoryProvider;
  }

  @Override
  public CheckInstructionStatusUseCase get() {
    // The repository is resolved on every call and nothing is kept, so each call reaches the
    // module method again.
    return provideCheckInstructionStatusUseCase(masterpassRepositoryProvider.get());
  }

  public static MasterpassUseCaseModule_ProvideCheckInstructionStatusUseCaseFactory create(
      javax.inject.Provider<MasterpassRepository> masterpassRepositoryProvider) {
    // Wrapping with Providers.asDaggerProvider lets javax.inject callers use the same constructor.
    return new MasterpassUseCaseModule_ProvideCheckInstructionStatusUseCaseFactory(Providers.asDaggerProvider(masterpassRepositoryProvider));
  }

  public static MasterpassUseCaseModule_ProvideCheckInstructionStatusUseCaseFactory create(
      Provider<MasterpassRepository> masterpassRepositoryProvider) {
    return new MasterpassUseCaseModule_ProvideCheckInstructionStatusUseCaseFactory(masterpassRepositoryProvider);
  }

  public static CheckInstructionStatusUseCase provideCheckInstructionStatusUseCase(
      MasterpassRepository masterpassRepository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(MasterpassUseCaseModule.INSTANCE.provideCheckInstructionStatusUseCase(masterpassRepository));
  }
}
