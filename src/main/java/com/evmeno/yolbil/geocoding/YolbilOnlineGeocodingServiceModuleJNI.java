/*
 * Declares the static native entry points behind YolbilOnlineGeocodingService and the Java upcalls
 * the native side uses for director dispatch. Wrapper methods call the natives with the object's
 * address and the object itself. When native code invokes an overridable method on a
 * director-connected object, it calls one of the SwigDirector_ statics, which converts raw
 * arguments into Java types and calls the possibly overridden Java method. The static initializer
 * runs before any native here is used.
 */
package com.evmeno.yolbil.geocoding;

import java.io.IOException;

public class YolbilOnlineGeocodingServiceModuleJNI {
  public final static native long YolbilOnlineGeocodingService_SWIGSmartPtrUpcast(long jarg1);
  /**
   * The type arrives as its integer code; swigToEnum maps it back to the constant that setType
   * turned into swigValue on the way down.
   */
  public static void SwigDirector_YolbilOnlineGeocodingService_setType(YolbilOnlineGeocodingService self, int jarg2) {
    self.setType(YolbilGeocodingType.swigToEnum(jarg2));
  }
  public static boolean SwigDirector_YolbilOnlineGeocodingService_isUavtKey(YolbilOnlineGeocodingService self) {
    return self.isUavtKey();
  }
  public static void SwigDirector_YolbilOnlineGeocodingService_setUavtKey(YolbilOnlineGeocodingService self, boolean jarg2) {
    self.setUavtKey(jarg2);
  }
  public static void SwigDirector_YolbilOnlineGeocodingService_setLimit(YolbilOnlineGeocodingService self, int jarg2) {
    self.setLimit(jarg2);
  }
  public static int SwigDirector_YolbilOnlineGeocodingService_getLimit(YolbilOnlineGeocodingService self) {
    return self.getLimit();
  }
  public static long SwigDirector_YolbilOnlineGeocodingService_calculateAddresses(YolbilOnlineGeocodingService self, long jarg2) throws IOException {
    // Wraps the native request address in a GeocodingRequest marked as owning (true), runs the
    // Java calculateAddresses, and hands back the address of the resulting vector via getCPtr.
    return GeocodingResultVector.getCPtr(self.calculateAddresses(new GeocodingRequest(jarg2, true)));
  }
  public final static native void delete_YolbilOnlineGeocodingService(long jarg1);
  public final static native long new_YolbilOnlineGeocodingService(String jarg1, String jarg2);
  /**
   * Binds the Java object to its native counterpart so virtual calls reach the upcalls here; the
   * wrapper passes true for weak_global, asking for a weak global reference.
   */
  public final static native void YolbilOnlineGeocodingService_director_connect(YolbilOnlineGeocodingService obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Each overridable method has a plain native, which dispatches virtually and may come back into
   * Java, and a SwigExplicit native that calls the base implementation; the wrapper picks by its
   * runtime class.
   */
  public final static native void YolbilOnlineGeocodingService_setType(long jarg1, YolbilOnlineGeocodingService jarg1_, int jarg2);
  public final static native void YolbilOnlineGeocodingService_setTypeSwigExplicitYolbilOnlineGeocodingService(long jarg1, YolbilOnlineGeocodingService jarg1_, int jarg2);
  public final static native boolean YolbilOnlineGeocodingService_isUavtKey(long jarg1, YolbilOnlineGeocodingService jarg1_);
  public final static native boolean YolbilOnlineGeocodingService_isUavtKeySwigExplicitYolbilOnlineGeocodingService(long jarg1, YolbilOnlineGeocodingService jarg1_);
  public final static native void YolbilOnlineGeocodingService_setUavtKey(long jarg1, YolbilOnlineGeocodingService jarg1_, boolean jarg2);
  public final static native void YolbilOnlineGeocodingService_setUavtKeySwigExplicitYolbilOnlineGeocodingService(long jarg1, YolbilOnlineGeocodingService jarg1_, boolean jarg2);
  public final static native void YolbilOnlineGeocodingService_setLimit(long jarg1, YolbilOnlineGeocodingService jarg1_, int jarg2);
  public final static native void YolbilOnlineGeocodingService_setLimitSwigExplicitYolbilOnlineGeocodingService(long jarg1, YolbilOnlineGeocodingService jarg1_, int jarg2);
  public final static native int YolbilOnlineGeocodingService_getLimit(long jarg1, YolbilOnlineGeocodingService jarg1_);
  public final static native int YolbilOnlineGeocodingService_getLimitSwigExplicitYolbilOnlineGeocodingService(long jarg1, YolbilOnlineGeocodingService jarg1_);
  public final static native long YolbilOnlineGeocodingService_calculateAddresses(long jarg1, YolbilOnlineGeocodingService jarg1_, long jarg2, GeocodingRequest jarg2_) throws IOException;
  public final static native long YolbilOnlineGeocodingService_calculateAddressesSwigExplicitYolbilOnlineGeocodingService(long jarg1, YolbilOnlineGeocodingService jarg1_, long jarg2, GeocodingRequest jarg2_) throws IOException;
  /**
   * True hands ownership to Java, false gives it up; the wrapper calls this after updating its own
   * flag.
   */
  public final static native void YolbilOnlineGeocodingService_change_ownership(YolbilOnlineGeocodingService obj, long cptr, boolean take_or_release);
  /**
   * Upcalls for the autocomplete, language and max-results accessors forward straight to the Java
   * methods of self with no conversion.
   */
  public static boolean SwigDirector_YolbilOnlineGeocodingService_isAutocomplete(YolbilOnlineGeocodingService self) {
    return self.isAutocomplete();
  }
  public static void SwigDirector_YolbilOnlineGeocodingService_setAutocomplete(YolbilOnlineGeocodingService self, boolean jarg2) {
    self.setAutocomplete(jarg2);
  }
  public static String SwigDirector_YolbilOnlineGeocodingService_getLanguage(YolbilOnlineGeocodingService self) {
    return self.getLanguage();
  }
  public static void SwigDirector_YolbilOnlineGeocodingService_setLanguage(YolbilOnlineGeocodingService self, String jarg2) {
    self.setLanguage(jarg2);
  }
  public static int SwigDirector_YolbilOnlineGeocodingService_getMaxResults(YolbilOnlineGeocodingService self) {
    return self.getMaxResults();
  }
  public static void SwigDirector_YolbilOnlineGeocodingService_setMaxResults(YolbilOnlineGeocodingService self, int jarg2) {
    self.setMaxResults(jarg2);
  }
  public final static native String YolbilOnlineGeocodingService_getCustomServiceURL(long jarg1, YolbilOnlineGeocodingService jarg1_);
  public final static native void YolbilOnlineGeocodingService_setCustomServiceURL(long jarg1, YolbilOnlineGeocodingService jarg1_, String jarg2);
  public final static native String YolbilOnlineGeocodingService_swigGetClassName(long jarg1, YolbilOnlineGeocodingService jarg1_);
  /**
   * swigCreatePolymorphicInstance passes a null wrapper here and falls back to reflection when the
   * result is null.
   */
  public final static native Object YolbilOnlineGeocodingService_swigGetDirectorObject(long jarg1, YolbilOnlineGeocodingService jarg1_);
  public final static native long YolbilOnlineGeocodingService_swigGetRawPtr(long jarg1, YolbilOnlineGeocodingService jarg1_);
  /**
   * Integer codes of the geocoding type constants, the values that cross the boundary in setType.
   */
  public final static native int POI_get();
  public final static native int POI_AND_ROADS_get();
  public final static native int ROADS_get();
  public final static native int ROADS_AND_POI_get();
  public final static native int ALL_EXCEPT_DOOR_get();
  public final static native int ALL_WITH_DOOR_get();
  static {
    swig_module_init();
  }
  private final static native void swig_module_init();
}
