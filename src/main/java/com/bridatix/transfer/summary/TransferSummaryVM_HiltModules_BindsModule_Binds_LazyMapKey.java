package com.bridatix.transfer.summary;

/**
 * This string must match TransferSummaryVM's package and name, so update it if either changes.
 */
public final class TransferSummaryVM_HiltModules_BindsModule_Binds_LazyMapKey {
  // Class name used as the lazy map key.
  public static String lazyClassKeyName = "com.bridatix.transfer.summary.TransferSummaryVM";

  // Typed field that keeps a reference to the ViewModel type.
  static TransferSummaryVM keepFieldType;
}
