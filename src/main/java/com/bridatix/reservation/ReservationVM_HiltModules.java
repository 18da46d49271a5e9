/*
 * Registers ReservationVM for Hilt's view-model lookup. BindsModule puts it into the ViewModel map
 * under its class key, and KeyModule adds the same key to the key set.
 */
package com.bridatix.reservation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReservationVM_HiltModules {
    private ReservationVM_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Binds ReservationVM as a ViewModel with no method body, so the map value comes from the
         * existing ReservationVM binding.
         */
        @Binds
        @IntoMap
        @LazyClassKey(ReservationVM.class)
        @HiltViewModelMap
        public abstract ViewModel binds(ReservationVM vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(ReservationVM.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
