/*
 * Records DispatchVM's fully qualified name as the lazy class key for KeyModule.
 */
package com.bridatix.dispatch;

public final class DispatchVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.bridatix.dispatch.DispatchVM";

  static DispatchVM keepFieldType;
}
