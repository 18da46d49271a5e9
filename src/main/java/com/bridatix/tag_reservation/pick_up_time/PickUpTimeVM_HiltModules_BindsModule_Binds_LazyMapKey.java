/*
 * Holds PickUpTimeVM's qualified class name as the lazy map key for BindsModule's binding.
 */
package com.bridatix.tag_reservation.pick_up_time;

public final class PickUpTimeVM_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.bridatix.tag_reservation.pick_up_time.PickUpTimeVM";

  static PickUpTimeVM keepFieldType;
}
