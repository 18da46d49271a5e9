/*
 * Declares the single method through which dependencies are injected into a ChangeNameSurnameFR
 * instance.
 */
package com.bridatix.menu.profile.personalinfo.presentation.namesurname;

public interface ChangeNameSurnameFR_GeneratedInjector {
  void injectChangeNameSurnameFR(ChangeNameSurnameFR changeNameSurnameFR);
}
