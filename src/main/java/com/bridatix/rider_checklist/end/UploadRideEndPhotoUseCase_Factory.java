/*
 * Produces UploadRideEndPhotoUseCase instances backed by a RiderChecklistRepository. The
 * repository provider is stored at construction and resolved again on each get(), and the result
 * goes to newInstance, the only place the constructor is called. Both create overloads lead to the
 * same constructor; the javax one adapts its provider first.
 */
package com.bridatix.rider_checklist.end;

import com.bridatix.rider_checklist.start.domain.repository.RiderChecklistRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UploadRideEndPhotoUseCase_Factory implements Factory<UploadRideEndPhotoUseCase> {
  private final Provider<RiderChecklistRepository> repositoryProvider;

  public UploadRideEndPhotoUseCase_Factory(Provider<RiderChecklistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UploadRideEndPhotoUseCase get() {
    // Each call returns a new use case, while the repository's sharing follows the provider's
    // scope.
    return newInstance(repositoryProvider.get());
  }

  public static UploadRideEndPhotoUseCase_Factory create(
      javax.inject.Provider<RiderChecklistRepository> repositoryProvider) {
    return new UploadRideEndPhotoUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static UploadRideEndPhotoUseCase_Factory create(
      Provider<RiderChecklistRepository> repositoryProvider) {
    return new UploadRideEndPhotoUseCase_Factory(repositoryProvider);
  }

  public static UploadRideEndPhotoUseCase newInstance(RiderChecklistRepository repository) {
    return new UploadRideEndPhotoUseCase(repository);
  }
}
