/*
 * Declares the single method through which a SettingsFR receives its injected dependencies.
 */
package com.bridatix.menu.settings.presentation;

public interface SettingsFR_GeneratedInjector {
  void injectSettingsFR(SettingsFR settingsFR);
}
