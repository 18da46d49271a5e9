/*
 * Declares the method a component implements to fill CommPrefsFR's injected members.
 */
package com.bridatix.menu.commpref.presentation;

public interface CommPrefsFR_GeneratedInjector {
  void injectCommPrefsFR(CommPrefsFR commPrefsFR);
}
