/*
 * Wraps a native HTTP tile data source in a Java object that keeps the native address in swigCPtr
 * and forwards every getter and setter to a static native method in HTTPTileDataSourceModuleJNI,
 * passing both that address and this. The swigCMemOwn flag is inherited from TileDataSource and
 * tracks ownership of the native object: delete frees the native object only while the flag is
 * set, and the two ownership methods change the flag on both the Java and native sides. The public
 * constructor connects each new instance as a director, so native code can call overridden
 * loadTile or buildTileURL through the module's callbacks.
 */
package com.evmeno.yolbil.datasources;

import com.evmeno.yolbil.core.MapTile;
import com.evmeno.yolbil.core.StringMap;
import com.evmeno.yolbil.core.StringVector;
import com.evmeno.yolbil.datasources.components.TileData;
import com.evmeno.yolbil.utils.Log;

public class HTTPTileDataSource extends TileDataSource {
  /**
   * Native address of the wrapped object; it becomes zero after delete, so any later delete skips
   * the native free.
   */
  private transient long swigCPtr;

  public HTTPTileDataSource(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(HTTPTileDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Lets garbage collection release the native object when the wrapper becomes unreachable and
   * delete was never called.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Clearing swigCMemOwn before the native delete and zeroing the address mean the native object
   * is freed at most once, even when delete runs again later from finalize.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        HTTPTileDataSourceModuleJNI.delete_HTTPTileDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Ownership is dropped first, so the following delete only detaches this wrapper and leaves the
   * native object alive.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    HTTPTileDataSourceModuleJNI.HTTPTileDataSource_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    HTTPTileDataSourceModuleJNI.HTTPTileDataSource_change_ownership(this, swigCPtr, true);
  }

  /**
   * If the native object already has a Java object attached, that object is returned, so a Java
   * subclass instance keeps its identity. Otherwise the native class name selects a wrapper class
   * by reflection.
   */
  public static HTTPTileDataSource swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    else {
      {
        Object o = HTTPTileDataSourceModuleJNI.HTTPTileDataSource_swigGetDirectorObject(cPtr, null);
        if (o != null) {
          return (HTTPTileDataSource)o;
        }
      }

      String swigClassName = HTTPTileDataSourceModuleJNI.HTTPTileDataSource_swigGetClassName(cPtr, null);
      String swigModuleName = "com.evmeno.yolbil.datasources";
      // A native class name of "HTTPTileDataSource" gives
      // "com.evmeno.yolbil.datasources.HTTPTileDataSource". That class must declare a (long,
      // boolean) constructor. A failure is logged and returns null instead of throwing.
      String vetoClassName = swigModuleName + "." + swigClassName;
      Class vetoClass;
      try {
        vetoClass = Class.forName(vetoClassName);
      } catch (java.lang.ClassNotFoundException e) {
        String msg =
            "Yolbil Mobile SDK: Could not instantiate class: " + swigClassName + " error: " + e.getMessage();
        Log.error(msg);
        return null;
      }

      Class[] swigMethodTypes = new Class[]{ Long.TYPE, Boolean.TYPE };
      java.lang.reflect.Constructor vetoConstructor;
      try {
        vetoConstructor = vetoClass.getDeclaredConstructor((Class[]) swigMethodTypes);
        Object[] vals = new Object[]{ Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn) };
        return (HTTPTileDataSource)vetoConstructor.newInstance((Object[]) vals);
      } catch (Exception e) {
        String msg =
            "Yolbil Mobile SDK: Could not instantiate class: " + swigClassName + " error: " + e.getMessage();
        Log.error(msg);
        return null;
      }
    }
  }

  /**
   * The native object is created and owned first. director_connect then links it to this instance,
   * so native virtual calls reach Java overrides.
   */
  public HTTPTileDataSource(int minZoom, int maxZoom, String baseURL) {
    this(HTTPTileDataSourceModuleJNI.new_HTTPTileDataSource(minZoom, maxZoom, baseURL), true);
    HTTPTileDataSourceModuleJNI.HTTPTileDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public String getBaseURL() {
    return HTTPTileDataSourceModuleJNI.HTTPTileDataSource_getBaseURL(swigCPtr, this);
  }

  public void setBaseURL(String baseURL) {
    HTTPTileDataSourceModuleJNI.HTTPTileDataSource_setBaseURL(swigCPtr, this, baseURL);
  }

  /**
   * The wrapper is created with ownership set, so it frees its native memory when it is deleted.
   */
  public StringVector getSubdomains() {
    return new StringVector(HTTPTileDataSourceModuleJNI.HTTPTileDataSource_getSubdomains(swigCPtr, this), true);
  }

  public void setSubdomains(StringVector subdomains) {
    HTTPTileDataSourceModuleJNI.HTTPTileDataSource_setSubdomains(swigCPtr, this, StringVector.getCPtr(subdomains), subdomains);
  }

  public boolean isTMSScheme() {
    return HTTPTileDataSourceModuleJNI.HTTPTileDataSource_isTMSScheme(swigCPtr, this);
  }

  public void setTMSScheme(boolean tmsScheme) {
    HTTPTileDataSourceModuleJNI.HTTPTileDataSource_setTMSScheme(swigCPtr, this, tmsScheme);
  }

  public boolean isMaxAgeHeaderCheck() {
    return HTTPTileDataSourceModuleJNI.HTTPTileDataSource_isMaxAgeHeaderCheck(swigCPtr, this);
  }

  public void setMaxAgeHeaderCheck(boolean maxAgeHeaderCheck) {
    HTTPTileDataSourceModuleJNI.HTTPTileDataSource_setMaxAgeHeaderCheck(swigCPtr, this, maxAgeHeaderCheck);
  }

  public StringMap getHTTPHeaders() {
    return new StringMap(HTTPTileDataSourceModuleJNI.HTTPTileDataSource_getHTTPHeaders(swigCPtr, this), true);
  }

  public void setHTTPHeaders(StringMap httpHeaders) {
    HTTPTileDataSourceModuleJNI.HTTPTileDataSource_setHTTPHeaders(swigCPtr, this, StringMap.getCPtr(httpHeaders), httpHeaders);
  }

  public TileData loadTile(MapTile mapTile) {
	// The exact class makes the virtual native call. A subclass makes the explicit base call
	// instead, so super.loadTile runs the built-in loading and is not routed back to the subclass
	// override.
	long cPtr = (getClass() == HTTPTileDataSource.class) 
		? HTTPTileDataSourceModuleJNI.HTTPTileDataSource_loadTile(swigCPtr, this, MapTile.getCPtr(mapTile), mapTile) 
	    : HTTPTileDataSourceModuleJNI.HTTPTileDataSource_loadTileSwigExplicitHTTPTileDataSource(swigCPtr, this, MapTile.getCPtr(mapTile), mapTile);
    
	// A zero pointer becomes null; any other result is wrapped in a TileData that owns it.
	return (cPtr == 0) ? null : new TileData(cPtr, true);
  }

  /**
   * Uses the same dispatch split as loadTile. Native code reaches a Java override through
   * SwigDirector_HTTPTileDataSource_buildTileURL.
   */
  protected String buildTileURL(String baseURL, MapTile mapTile) {
    return (getClass() == HTTPTileDataSource.class) 
    		? HTTPTileDataSourceModuleJNI.HTTPTileDataSource_buildTileURL(swigCPtr, this, baseURL, MapTile.getCPtr(mapTile), mapTile) 
    		: HTTPTileDataSourceModuleJNI.HTTPTileDataSource_buildTileURLSwigExplicitHTTPTileDataSource(swigCPtr, this, baseURL, MapTile.getCPtr(mapTile), mapTile);
  }

  public long swigGetRawPtr() {
    return HTTPTileDataSourceModuleJNI.HTTPTileDataSource_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return HTTPTileDataSourceModuleJNI.HTTPTileDataSource_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return HTTPTileDataSourceModuleJNI.HTTPTileDataSource_swigGetDirectorObject(swigCPtr, this);
  }
}
