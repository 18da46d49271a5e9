/*
 * Holds RideEndChecklistVM's fully qualified name, the string key for the key-set entry.
 */
package com.bridatix.rider_checklist.end;

public final class RideEndChecklistVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static RideEndChecklistVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.rider_checklist.end.RideEndChecklistVM";
}
