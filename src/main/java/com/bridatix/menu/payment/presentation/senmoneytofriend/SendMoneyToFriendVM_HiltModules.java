/*
 * Registers SendMoneyToFriendVM in Hilt's ViewModel maps through two Dagger modules. One binds the
 * instance as a ViewModel under its class key; the other records that key in the key set so it is
 * recognized as injectable.
 */
package com.bridatix.menu.payment.presentation.senmoneytofriend;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SendMoneyToFriendVM_HiltModules {
  private SendMoneyToFriendVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SendMoneyToFriendVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SendMoneyToFriendVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SendMoneyToFriendVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the map entry exists only so that the SendMoneyToFriendVM key is present.
      return true;
    }
  }
}
