// Stand-in for the Yolbil map SDK (not served by any registry; its native engine is absent): a GeocodingService handle.
package com.evmeno.yolbil.geocoding;

/** The base of geocoding services, with the search settings they share; no native object is behind it. */
public class GeocodingService {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  private boolean autocomplete;
  private String language = "";
  private int maxResults = 10;

  public GeocodingService(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GeocodingService obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** Drops the handle; no native object is behind it. */
  public synchronized void delete() {
    swigCPtr = 0;
    swigCMemOwn = false;
  }

  public boolean isAutocomplete() {
    return autocomplete;
  }

  public void setAutocomplete(boolean autocomplete) {
    this.autocomplete = autocomplete;
  }

  public String getLanguage() {
    return language;
  }

  public void setLanguage(String language) {
    this.language = language;
  }

  public int getMaxResults() {
    return maxResults;
  }

  public void setMaxResults(int maxResults) {
    this.maxResults = maxResults;
  }
}
