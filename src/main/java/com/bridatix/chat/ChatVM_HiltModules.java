/*
 * Registers ChatVM with Hilt's ViewModel maps. BindsModule puts ChatVM into the ViewModel map
 * under its class key, and KeyModule adds the same class key to the key set with the value true.
 * Both entries must use the same key for the two maps to line up.
 */
package com.bridatix.chat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChatVM_HiltModules {
  /**
   * The private constructor stops instantiation; the class only groups the two modules.
   */
  private ChatVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChatVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChatVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChatVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
