/*
 * Builds ShouldAutoOpenClosestVehicleUseCase, whose constructor takes no arguments, so the factory
 * holds no providers.
 */
package com.bridatix.rider;

import dagger.internal.Factory;

public final class ShouldAutoOpenClosestVehicleUseCase_Factory implements Factory<ShouldAutoOpenClosestVehicleUseCase> {
  @Override
  public ShouldAutoOpenClosestVehicleUseCase get() {
    return newInstance();
  }

  public static ShouldAutoOpenClosestVehicleUseCase_Factory create() {
    // The single, lazily created factory is shared because it has no state, yet get() still
    // returns a new use case on each call.
    return InstanceHolder.INSTANCE;
  }

  public static ShouldAutoOpenClosestVehicleUseCase newInstance() {
    return new ShouldAutoOpenClosestVehicleUseCase();
  }

  private static final class InstanceHolder {
    static final ShouldAutoOpenClosestVehicleUseCase_Factory INSTANCE = new ShouldAutoOpenClosestVehicleUseCase_Factory();
  }
}
