/*
 * Holds SendMoneyToFriendVM's fully qualified name, which must match the class key used in
 * BindsModule.
 */
package com.bridatix.menu.payment.presentation.senmoneytofriend;

public final class SendMoneyToFriendVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static SendMoneyToFriendVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.menu.payment.presentation.senmoneytofriend.SendMoneyToFriendVM";
}
