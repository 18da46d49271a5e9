/*
 * Holds RiderChecklistVM's fully qualified name, the string key for the binds-map entry.
 */
package com.bridatix.rider_checklist.start;

public final class RiderChecklistVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static RiderChecklistVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.rider_checklist.start.RiderChecklistVM";
}
