package com.bridatix.menu.activities.presentation;

public final class ActivityDetailVM_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the view model type for the lazy class key.
  static ActivityDetailVM viewModel;

  /**
   * Must match ActivityDetailVM's fully qualified name, or the key no longer resolves after a
   * rename.
   */
  public static String lazyClassKeyName = "com.bridatix.menu.activities.presentation.ActivityDetailVM";
}
