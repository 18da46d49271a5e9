/*
 * Declares the single method that injects dependencies into a CountryListBS instance.
 */
package com.bridatix.login.presentation;

public interface CountryListBS_GeneratedInjector {
  void injectCountryListBS(CountryListBS countryListBS);
}
