package com.bridatix.menu.activities.presentation;

public final class ActivityReceiptVM_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a reference to the view model type for the lazy class key.
  static ActivityReceiptVM viewModel;

  /**
   * Must equal ActivityReceiptVM's fully qualified name, or the key lookup misses after a rename
   * or move.
   */
  public static String lazyClassKeyName = "com.bridatix.menu.activities.presentation.ActivityReceiptVM";
}
