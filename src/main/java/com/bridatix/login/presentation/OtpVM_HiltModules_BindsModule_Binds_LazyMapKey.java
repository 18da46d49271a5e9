/*
 * Holds OtpVM's fully qualified class name as a string, the name behind the lazy class key on the
 * BindsModule binding.
 */
package com.bridatix.login.presentation;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class OtpVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static OtpVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.login.presentation.OtpVM";
}
