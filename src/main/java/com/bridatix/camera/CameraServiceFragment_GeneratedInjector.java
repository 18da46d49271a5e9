/*
 * Declares the one method through which a CameraServiceFragment receives its injected members.
 */
package com.bridatix.camera;

public interface CameraServiceFragment_GeneratedInjector {
  void injectCameraServiceFragment(CameraServiceFragment cameraServiceFragment);
}
