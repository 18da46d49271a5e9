/*
 * Supplies the KeyModule entry's lazy map key as InviteFriendsVM's fully qualified name.
 */
package com.bridatix.invitefragment.presentation;

public final class InviteFriendsVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static InviteFriendsVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.invitefragment.presentation.InviteFriendsVM";
}
