/*
 * Builds VehicleDetailsUseCase objects from a ReservationRepository provider. get() resolves the
 * repository, and newInstance calls the use-case constructor.
 */
package com.bridatix.reservation;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class VehicleDetailsUseCase_Factory implements Factory<VehicleDetailsUseCase> {
    private final Provider<ReservationRepository> repositoryProvider;

    /**
     * Stores the provider without resolving it, so no repository is requested until get() runs.
     */
    public VehicleDetailsUseCase_Factory(Provider<ReservationRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public VehicleDetailsUseCase get() {
        // Returns a new VehicleDetailsUseCase on every call, built from whatever repository the
        // provider yields at that moment.
        return newInstance(repositoryProvider.get());
    }

    public static VehicleDetailsUseCase_Factory create(
            javax.inject.Provider<ReservationRepository> repositoryProvider) {
        return new VehicleDetailsUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
    }

    public static VehicleDetailsUseCase_Factory create(
            Provider<ReservationRepository> repositoryProvider) {
        return new VehicleDetailsUseCase_Factory(repositoryProvider);
    }

    public static VehicleDetailsUseCase newInstance(ReservationRepository repository) {
        return new VehicleDetailsUseCase(repository);
    }
}
