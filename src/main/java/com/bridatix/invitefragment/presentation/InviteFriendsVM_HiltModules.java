/*
 * Registers InviteFriendsVM with Hilt's view-model lookup through two map entries that share the
 * same lazy class key. KeyModule adds the class to the HiltViewModelMap key set with the value
 * true. BindsModule exposes the InviteFriendsVM binding as a ViewModel in the HiltViewModelMap.
 */
package com.bridatix.invitefragment.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InviteFriendsVM_HiltModules {
  private InviteFriendsVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InviteFriendsVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true ;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InviteFriendsVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InviteFriendsVM vm);
  }
}
