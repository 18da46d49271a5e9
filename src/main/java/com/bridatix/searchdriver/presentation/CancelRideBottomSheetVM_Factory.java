/*
 * Creates CancelRideBottomSheetVM objects, which need no dependencies. The factory itself is one
 * shared instance held in InstanceHolder.
 */
package com.bridatix.searchdriver.presentation;

import dagger.internal.Factory;

public final class CancelRideBottomSheetVM_Factory implements Factory<CancelRideBottomSheetVM> {
  @Override
  public CancelRideBottomSheetVM get() {
    return newInstance();
  }

  public static CancelRideBottomSheetVM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CancelRideBottomSheetVM newInstance() {
    return new CancelRideBottomSheetVM();
  }

  /**
   * The holder class loads, and INSTANCE is built, only on the first create() call.
   */
  private static final class InstanceHolder {
    static final CancelRideBottomSheetVM_Factory INSTANCE = new CancelRideBottomSheetVM_Factory();
  }
}
