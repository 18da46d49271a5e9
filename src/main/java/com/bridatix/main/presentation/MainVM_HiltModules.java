package com.bridatix.main.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MainVM_HiltModules {
  private MainVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts MainVM into the ViewModel map under a class key that is resolved lazily by name.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MainVM.class)
    public abstract ViewModel binds(MainVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The map entry registers MainVM's key, with the constant true as its value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MainVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
