package com.bridatix.searchplace.presentation;

public final class SearchPlaceVM_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Its declared type ties SearchPlaceVM to this key; the field is not assigned in this class.
   */
  static SearchPlaceVM keepFieldType;

  /**
   * Class name used as the lazy map key for the SearchPlaceVM binding.
   */
  public static String lazyClassKeyName = "com.bridatix.searchplace.presentation.SearchPlaceVM";
}
