/*
 * Supplies the Boolean that KeyModule contributes for ReservationVM by delegating to
 * KeyModule.provide, which returns true.
 */
package com.bridatix.reservation;

import dagger.internal.Factory;

public final class ReservationVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static ReservationVM_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ReservationVM_HiltModules.KeyModule.provide();
    }

    /**
     * Holds the single shared factory, created the first time create() touches this holder class;
     * one instance is enough because the factory has no state.
     */
    private static final class InstanceHolder {
        static final ReservationVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReservationVM_HiltModules_KeyModule_ProvideFactory();
    }
}
