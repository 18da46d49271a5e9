/*
 * Holds CommentVM's fully qualified name, the string form of the key-set module's lazy map key.
 */
package com.bridatix.review.presentation;

public final class CommentVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static CommentVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.review.presentation.CommentVM";
}
