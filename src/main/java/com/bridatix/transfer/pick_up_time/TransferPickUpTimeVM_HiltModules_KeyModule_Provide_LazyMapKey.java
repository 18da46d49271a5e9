package com.bridatix.transfer.pick_up_time;

/**
 * This string must match TransferPickUpTimeVM's package and name, so update it if either changes.
 */
public final class TransferPickUpTimeVM_HiltModules_KeyModule_Provide_LazyMapKey {
  // Class name used as the lazy map key.
  public static String lazyClassKeyName = "com.bridatix.transfer.pick_up_time.TransferPickUpTimeVM";

  // Typed field that keeps a reference to the ViewModel type.
  static TransferPickUpTimeVM keepFieldType;
}
