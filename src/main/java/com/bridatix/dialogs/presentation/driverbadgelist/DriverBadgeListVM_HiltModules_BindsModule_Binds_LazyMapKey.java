/*
 * Records the class-name string that stands for DriverBadgeListVM as the binding map's lazy key.
 */
package com.bridatix.dialogs.presentation.driverbadgelist;

public final class DriverBadgeListVM_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.bridatix.dialogs.presentation.driverbadgelist.DriverBadgeListVM";

  static DriverBadgeListVM keepFieldType;
}
