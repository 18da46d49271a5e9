/*
 * Declares the single method a component calls to inject dependencies into a VehiclePhotoFR.
 */
package com.bridatix.vehicle_photo;

public interface VehiclePhotoFR_GeneratedInjector {
  void injectVehiclePhotoFR(VehiclePhotoFR vehiclePhotoFR);
}
