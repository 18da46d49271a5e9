/*
 * Pairs MenuVM's fully qualified class name, used as the lazy map key, with an unassigned static
 * field of type MenuVM.
 */
package com.bridatix.menu.home.presentation;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MenuVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static MenuVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.menu.home.presentation.MenuVM";
}
