/*
 * Registers ChatBotVM with Hilt's ViewModel maps. BindsModule binds ChatBotVM into the ViewModel
 * map under its lazy class key, and KeyModule puts true under that same key in the key set. Both
 * annotations name ChatBotVM.class, so the two entries correspond.
 */
package com.bridatix.chatbot.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChatBotVM_HiltModules {
  private ChatBotVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChatBotVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChatBotVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChatBotVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
