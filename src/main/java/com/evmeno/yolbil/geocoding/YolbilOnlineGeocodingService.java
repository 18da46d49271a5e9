/*
 * Wraps a native online geocoding service held by its address in swigCPtr, and lets Java
 * subclasses override its virtual methods through a director link. Each accessor and
 * calculateAddresses forwards to a static native in YolbilOnlineGeocodingServiceModuleJNI, passing
 * the address and this. The address is set by the (long, boolean) constructor and zeroed by
 * delete. Whether delete frees native memory follows swigCMemOwn, inherited from GeocodingService,
 * which the two ownership methods change.
 */
package com.evmeno.yolbil.geocoding;

import com.evmeno.yolbil.utils.Log;

import java.io.IOException;

public class YolbilOnlineGeocodingService extends GeocodingService {
  /**
   * Kept beside the base class's own copy; 0 once deleted, and transient so it is never
   * serialized.
   */
  private transient long swigCPtr;

  public YolbilOnlineGeocodingService(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(YolbilOnlineGeocodingService obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees native memory only when this wrapper owns it, clearing the flag first so a repeated call
   * cannot free twice; the address is zeroed either way before the base class releases its part.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        YolbilOnlineGeocodingServiceModuleJNI.delete_YolbilOnlineGeocodingService(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Called when the native side drops the director link: giving up ownership first makes delete
   * only clear the address without freeing native memory.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Updates the Java flag and then tells the native side, so delete and the native object agree on
   * who frees it.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    YolbilOnlineGeocodingServiceModuleJNI.YolbilOnlineGeocodingService_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    YolbilOnlineGeocodingServiceModuleJNI.YolbilOnlineGeocodingService_change_ownership(this, swigCPtr, true);
  }

  /**
   * A zero address gives null; an object with a director link returns its existing Java object;
   * otherwise the class named by the native side is loaded from this package and built through its
   * (long, boolean) constructor. Any reflection failure, such as an unknown name, is logged and
   * gives null.
   */
  public static YolbilOnlineGeocodingService swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object target = YolbilOnlineGeocodingServiceModuleJNI.YolbilOnlineGeocodingService_swigGetDirectorObject(cPtr, null);
    if (target != null) {
      return (YolbilOnlineGeocodingService)(target);
    }
    String clazzName = YolbilOnlineGeocodingServiceModuleJNI.YolbilOnlineGeocodingService_swigGetClassName(cPtr, null);
    try {
      String cn = "com.evmeno.yolbil.geocoding." + clazzName;
      Class<?> c = Class.forName(cn);
      Class<?>[] paramTypes = new Class<?>[] { long.class, boolean.class };
      java.lang.reflect.Constructor<?> ctor = c.getDeclaredConstructor(paramTypes);
      Object[] methodArgs = new Object[] { cPtr, cMemoryOwn };
      Object obj = ctor.newInstance(methodArgs);
      return (YolbilOnlineGeocodingService)obj;
    } catch (Exception e) {
      Log.error("Yolbil Mobile SDK: Could not instantiate class: " + clazzName + " error: " + e.getMessage());
      return null;
    }
  }

  /**
   * Creates an owned native service from the two URL parts, then connects the director so native
   * calls to the virtual methods reach this Java object, possibly a subclass; the last argument
   * requests a weak global reference.
   */
  public YolbilOnlineGeocodingService(String backURL, String cutomServiceSuffixURL) {
    this(YolbilOnlineGeocodingServiceModuleJNI.new_YolbilOnlineGeocodingService(backURL, cutomServiceSuffixURL), true);
    YolbilOnlineGeocodingServiceModuleJNI.YolbilOnlineGeocodingService_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public String getCustomServiceURL() {
    return YolbilOnlineGeocodingServiceModuleJNI.YolbilOnlineGeocodingService_getCustomServiceURL(swigCPtr, this);
  }

  public void setCustomServiceURL(String customServiceURL) {
    YolbilOnlineGeocodingServiceModuleJNI.YolbilOnlineGeocodingService_setCustomServiceURL(swigCPtr, this, customServiceURL);
  }

  public int getLimit() {
    // An exact YolbilOnlineGeocodingService calls the plain native; a subclass calls the explicit
    // variant, which runs the native base implementation directly, so a subclass calling super
    // does not bounce back through the director into its own override. The other overridable
    // methods below follow the same rule.
    return (getClass() == YolbilOnlineGeocodingService.class) ? YolbilOnlineGeocodingServiceModuleJNI.YolbilOnlineGeocodingService_getLimit(swigCPtr, this) : YolbilOnlineGeocodingServiceModuleJNI.YolbilOnlineGeocodingService_getLimitSwigExplicitYolbilOnlineGeocodingService(swigCPtr, this);
  }

  public void setLimit(int limit) {
    if (getClass() == YolbilOnlineGeocodingService.class) YolbilOnlineGeocodingServiceModuleJNI.YolbilOnlineGeocodingService_setLimit(swigCPtr, this, limit); else YolbilOnlineGeocodingServiceModuleJNI.YolbilOnlineGeocodingService_setLimitSwigExplicitYolbilOnlineGeocodingService(swigCPtr, this, limit);
  }

  public void setType(YolbilGeocodingType type) {
    if (getClass() == YolbilOnlineGeocodingService.class) YolbilOnlineGeocodingServiceModuleJNI.YolbilOnlineGeocodingService_setType(swigCPtr, this, type.swigValue()); else YolbilOnlineGeocodingServiceModuleJNI.YolbilOnlineGeocodingService_setTypeSwigExplicitYolbilOnlineGeocodingService(swigCPtr, this, type.swigValue());
  }

  public boolean isUavtKey() {
    return (getClass() == YolbilOnlineGeocodingService.class) ? YolbilOnlineGeocodingServiceModuleJNI.YolbilOnlineGeocodingService_isUavtKey(swigCPtr, this) : YolbilOnlineGeocodingServiceModuleJNI.YolbilOnlineGeocodingService_isUavtKeySwigExplicitYolbilOnlineGeocodingService(swigCPtr, this);
  }

  public void setUavtKey(boolean uavtKey) {
    if (getClass() == YolbilOnlineGeocodingService.class) YolbilOnlineGeocodingServiceModuleJNI.YolbilOnlineGeocodingService_setUavtKey(swigCPtr, this, uavtKey); else YolbilOnlineGeocodingServiceModuleJNI.YolbilOnlineGeocodingService_setUavtKeySwigExplicitYolbilOnlineGeocodingService(swigCPtr, this, uavtKey);
  }

  public GeocodingResultVector calculateAddresses(GeocodingRequest request) throws IOException {
    // The result vector is built owning its native memory (true), so it is freed with that
    // wrapper; the request goes across both as its address and as the Java object.
    return new GeocodingResultVector((getClass() == YolbilOnlineGeocodingService.class) ? YolbilOnlineGeocodingServiceModuleJNI.YolbilOnlineGeocodingService_calculateAddresses(swigCPtr, this, GeocodingRequest.getCPtr(request), request) : YolbilOnlineGeocodingServiceModuleJNI.YolbilOnlineGeocodingService_calculateAddressesSwigExplicitYolbilOnlineGeocodingService(swigCPtr, this, GeocodingRequest.getCPtr(request), request), true);
  }

  public long swigGetRawPtr() {
    return YolbilOnlineGeocodingServiceModuleJNI.YolbilOnlineGeocodingService_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return YolbilOnlineGeocodingServiceModuleJNI.YolbilOnlineGeocodingService_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return YolbilOnlineGeocodingServiceModuleJNI.YolbilOnlineGeocodingService_swigGetDirectorObject(swigCPtr, this);
  }

}
