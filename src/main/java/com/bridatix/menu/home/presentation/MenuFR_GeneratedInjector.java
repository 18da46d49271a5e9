/*
 * Declares a single method that takes a MenuFR instance to inject into.
 */
package com.bridatix.menu.home.presentation;

public interface MenuFR_GeneratedInjector {
  void injectMenuFR(MenuFR menuFR);
}
