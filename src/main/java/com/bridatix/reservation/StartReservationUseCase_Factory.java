/*
 * Builds StartReservationUseCase objects from a ReservationRepository provider. Each get() call
 * resolves the repository and passes it to newInstance.
 */
package com.bridatix.reservation;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class StartReservationUseCase_Factory implements Factory<StartReservationUseCase> {
    private final Provider<ReservationRepository> repoProvider;

    public StartReservationUseCase_Factory(Provider<ReservationRepository> repoProvider) {
        this.repoProvider = repoProvider;
    }

    @Override
    public StartReservationUseCase get() {
        // Each call builds a new use case. Whether it also gets a new repository depends on the
        // provider's scope.
        return newInstance(repoProvider.get());
    }

    public static StartReservationUseCase_Factory create(
            javax.inject.Provider<ReservationRepository> repoProvider) {
        // Wraps a javax.inject provider so that it fits the dagger.internal field.
        return new StartReservationUseCase_Factory(Providers.asDaggerProvider(repoProvider));
    }

    public static StartReservationUseCase_Factory create(Provider<ReservationRepository> repoProvider) {
        return new StartReservationUseCase_Factory(repoProvider);
    }

    public static StartReservationUseCase newInstance(ReservationRepository repo) {
        return new StartReservationUseCase(repo);
    }
}
