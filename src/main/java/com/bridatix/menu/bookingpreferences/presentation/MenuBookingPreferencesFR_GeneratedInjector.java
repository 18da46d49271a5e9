/*
 * Declares how a MenuBookingPreferencesFR receives its injected members.
 */
package com.bridatix.menu.bookingpreferences.presentation;

public interface MenuBookingPreferencesFR_GeneratedInjector {
  void injectMenuBookingPreferencesFR(MenuBookingPreferencesFR menuBookingPreferencesFR);
}
