/*
 * Creates DynamicBottomSheetVM, which takes no dependencies, through one shared factory instance.
 */
package com.bridatix.dialogs.presentation.bottomsheet;

import dagger.internal.Factory;

public final class DynamicBottomSheetVM_Factory implements Factory<DynamicBottomSheetVM> {
  @Override
  public DynamicBottomSheetVM get() {
    // Returns a new view model on every call even though the factory itself is shared.
    return newInstance();
  }

  public static DynamicBottomSheetVM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DynamicBottomSheetVM newInstance() {
    return new DynamicBottomSheetVM();
  }

  private static final class InstanceHolder {
    static final DynamicBottomSheetVM_Factory INSTANCE = new DynamicBottomSheetVM_Factory();
  }
}
