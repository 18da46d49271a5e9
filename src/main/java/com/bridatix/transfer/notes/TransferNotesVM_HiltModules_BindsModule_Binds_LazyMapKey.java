/*
 * Holds the fully qualified class name used as the lazy map key for the TransferNotesVM binding in
 * BindsModule.
 */
package com.bridatix.transfer.notes;

public final class TransferNotesVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static TransferNotesVM keepFieldType;
  public static String lazyClassKeyName = "com.bridatix.transfer.notes.TransferNotesVM";
}
