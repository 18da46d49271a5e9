/*
 * Builds ChangeEmailVM instances for Dagger from two providers, one for UpdatePersonalInfoUseCase
 * and one for TrackEventsUseCase. The create overloads wrap the providers into a factory. Each get
 * call then reads both providers and passes the values to newInstance, which calls the view-model
 * constructor.
 */
package com.bridatix.menu.profile.personalinfo.presentation.email;

import com.bridatix.menu.profile.personalinfo.domain.usecase.UpdatePersonalInfoUseCase;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ChangeEmailVM_Factory implements Factory<ChangeEmailVM> {
  private final Provider<UpdatePersonalInfoUseCase> updatePersonalInfoUseCaseProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  public ChangeEmailVM_Factory(Provider<UpdatePersonalInfoUseCase> updatePersonalInfoUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    this.updatePersonalInfoUseCaseProvider = updatePersonalInfoUseCaseProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
  }

  // Each call builds a new ChangeEmailVM. Whether the use cases are shared between instances
  // depends only on how the supplied providers are scoped.
  @Override
  public ChangeEmailVM get() {
    return newInstance(updatePersonalInfoUseCaseProvider.get(), trackEventsUseCaseProvider.get());
  }

  // Adapts javax.inject providers with Providers.asDaggerProvider, so both overloads end up
  // storing dagger.internal.Provider fields.
  public static ChangeEmailVM_Factory create(
      javax.inject.Provider<UpdatePersonalInfoUseCase> updatePersonalInfoUseCaseProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new ChangeEmailVM_Factory(Providers.asDaggerProvider(updatePersonalInfoUseCaseProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider));
  }

  public static ChangeEmailVM_Factory create(
      Provider<UpdatePersonalInfoUseCase> updatePersonalInfoUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new ChangeEmailVM_Factory(updatePersonalInfoUseCaseProvider, trackEventsUseCaseProvider);
  }

  // Skips the providers and constructs directly from use cases the caller already holds, keeping
  // the constructor's argument order.
  public static ChangeEmailVM newInstance(UpdatePersonalInfoUseCase updatePersonalInfoUseCase,
      TrackEventsUseCase trackEventsUseCase) {
    return new ChangeEmailVM(updatePersonalInfoUseCase, trackEventsUseCase);
  }
}
