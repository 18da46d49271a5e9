/*
 * Makes DynamicBottomSheetVM available through Hilt's view-model map by pairing a key-set entry
 * from KeyModule with a ViewModel binding from BindsModule, both under the same lazy class key.
 */
package com.bridatix.dialogs.presentation.bottomsheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DynamicBottomSheetVM_HiltModules {
  private DynamicBottomSheetVM_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(DynamicBottomSheetVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value only marks the key as present.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(DynamicBottomSheetVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DynamicBottomSheetVM vm);
  }
}
