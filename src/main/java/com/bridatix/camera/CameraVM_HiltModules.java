/*
 * Registers CameraVM in Hilt's view-model maps through two Dagger modules, both keyed by
 * LazyClassKey on CameraVM. BindsModule maps the key to the CameraVM binding as a ViewModel.
 * KeyModule adds the same key to the key set.
 */
package com.bridatix.camera;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CameraVM_HiltModules {
  private CameraVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CameraVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CameraVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true, so the key is the only information this entry adds.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CameraVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
