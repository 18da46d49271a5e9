/*
 * Builds VehiclePhotoVM instances for Dagger from a single GlideProvider provider. get resolves
 * that provider on each call and delegates to newInstance. The javax.inject create overload wraps
 * its argument first, and the dagger.internal overload stores it as is.
 */
package com.bridatix.vehicle_photo;

import com.bridatix.core.base.provider.GlideProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class VehiclePhotoVM_Factory implements Factory<VehiclePhotoVM> {
  private final Provider<GlideProvider> glideProvider;

  public VehiclePhotoVM_Factory(Provider<GlideProvider> glideProvider) {
    this.glideProvider = glideProvider;
  }

  @Override
  public VehiclePhotoVM get() {
    return newInstance(glideProvider.get());
  }

  public static VehiclePhotoVM_Factory create(javax.inject.Provider<GlideProvider> glideProvider) {
    return new VehiclePhotoVM_Factory(Providers.asDaggerProvider(glideProvider));
  }

  public static VehiclePhotoVM_Factory create(Provider<GlideProvider> glideProvider) {
    return new VehiclePhotoVM_Factory(glideProvider);
  }

  public static VehiclePhotoVM newInstance(GlideProvider glideProvider) {
    return new VehiclePhotoVM(glideProvider);
  }
}
