/*
 * Holds RideEndChecklistVM's fully qualified name, the string key for the binds-map entry.
 */
package com.bridatix.rider_checklist.end;

public final class RideEndChecklistVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static RideEndChecklistVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.rider_checklist.end.RideEndChecklistVM";
}
