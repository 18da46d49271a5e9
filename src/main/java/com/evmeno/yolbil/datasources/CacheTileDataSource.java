/*
 * Wraps a native tile cache that sits in front of another TileDataSource and hands zoom range,
 * extent, change notification, capacity and clearing to native code through
 * CacheTileDataSourceModuleJNI. The object holds the native pointer plus an ownership flag
 * inherited from TileDataSource. delete frees the native object only while that flag is set, and
 * finalize calls delete as a fallback. Overridable methods test the runtime class to choose
 * between a virtual and an explicit native call.
 */
package com.evmeno.yolbil.datasources;

import java.lang.reflect.Constructor;

import com.evmeno.yolbil.core.MapBounds;
import com.evmeno.yolbil.utils.Log;

/**
 * A tile data source that adds caching to another data source.
 */
public class CacheTileDataSource extends TileDataSource {
  /**
   * Raw pointer to the native cache object; it is zero after delete.
   */
  private transient long swigCPtr;

  /**
   * Passes the pointer and ownership flag up to TileDataSource and keeps its own copy of the
   * pointer for this class's native calls.
   */
  public CacheTileDataSource(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(CacheTileDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Clears the ownership flag before freeing and then zeroes the pointer, so a repeated call or a
   * later finalize frees nothing twice; super.delete runs in every case.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CacheTileDataSourceModuleJNI.delete_CacheTileDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Drops ownership before calling delete, so only the Java side is detached and the native object
   * is not freed here.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Only the flag and the native ownership record change; the pointer stays set for further calls.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    CacheTileDataSourceModuleJNI.CacheTileDataSource_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    CacheTileDataSourceModuleJNI.CacheTileDataSource_change_ownership(this, swigCPtr, true);
  }

  /**
   * Returns null for a zero pointer, and returns an existing director object as is. Otherwise the
   * native class name picks the Java class: a name X loads com.evmeno.yolbil.datasources.X and
   * calls its (long, boolean) constructor. Any failure, such as a missing class or constructor or
   * a failed cast, is logged and yields null.
   */
  public static CacheTileDataSource swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0)
      return null;
    Object swigDirectorObject = CacheTileDataSourceModuleJNI.CacheTileDataSource_swigGetDirectorObject(cPtr, null);
    if (swigDirectorObject != null)
      return (CacheTileDataSource)swigDirectorObject;
    String swigClassName = CacheTileDataSourceModuleJNI.CacheTileDataSource_swigGetClassName(cPtr, null);
    try {
      Class<?> clObj = Class.forName("com.evmeno.yolbil.datasources." + swigClassName);
      Class<?>[] types = new Class[]{Long.TYPE, Boolean.TYPE};
      Constructor<?> con = clObj.getDeclaredConstructor(types);
      Object as[] = new Object[]{Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn)};
      return (CacheTileDataSource)con.newInstance(as);
    } catch (Exception ex) {
       Log.error("Yolbil Mobile SDK: Could not instantiate class: " + swigClassName + " error: " + ex.getMessage());
       return null;
    }
  }

  public int getMinZoom() {
    // For the exact class the virtual native call is used. For a subclass, for example one
    // overriding getMinZoom, getClass() differs, so the explicit variant runs the native base
    // implementation.
    return (getClass() == CacheTileDataSource.class) ? CacheTileDataSourceModuleJNI.CacheTileDataSource_getMinZoom(swigCPtr, this) : CacheTileDataSourceModuleJNI.CacheTileDataSource_getMinZoomSwigExplicitCacheTileDataSource(swigCPtr, this);
  }

  public int getMaxZoom() {
    return (getClass() == CacheTileDataSource.class) ? CacheTileDataSourceModuleJNI.CacheTileDataSource_getMaxZoom(swigCPtr, this) : CacheTileDataSourceModuleJNI.CacheTileDataSource_getMaxZoomSwigExplicitCacheTileDataSource(swigCPtr, this);
  }

  public MapBounds getDataExtent() {
    // The native result pointer is wrapped in a new MapBounds with the flag set to true.
    return new MapBounds((getClass() == CacheTileDataSource.class) ? CacheTileDataSourceModuleJNI.CacheTileDataSource_getDataExtent(swigCPtr, this) : CacheTileDataSourceModuleJNI.CacheTileDataSource_getDataExtentSwigExplicitCacheTileDataSource(swigCPtr, this), true);
  }

  /**
   * removeTiles passes unchanged to whichever native variant the class test selects.
   */
  public void notifyTilesChanged(boolean removeTiles) {
    if (getClass() == CacheTileDataSource.class) CacheTileDataSourceModuleJNI.CacheTileDataSource_notifyTilesChanged(swigCPtr, this, removeTiles); else CacheTileDataSourceModuleJNI.CacheTileDataSource_notifyTilesChangedSwigExplicitCacheTileDataSource(swigCPtr, this, removeTiles);
  }

  /**
   *The data source accessed through the cache.
   */
  public TileDataSource getDataSource() {
    // Zero maps to null. Otherwise the polymorphic factory returns either the director object or a
    // wrapper of the matching Java class, created with ownership true.
    long cPtr = CacheTileDataSourceModuleJNI.CacheTileDataSource_getDataSource(swigCPtr, this);
    return (cPtr == 0) ? null : com.evmeno.yolbil.datasources.TileDataSource.swigCreatePolymorphicInstance(cPtr, true);
  }

  /**
   *
	Clears the cache.
   */
  public void clear() {
    CacheTileDataSourceModuleJNI.CacheTileDataSource_clear(swigCPtr, this);
  }

  /**
   *
	Capacity of the tile cache.

	@return Capacity of the cache.
   */
  public long getCapacity() {
    return CacheTileDataSourceModuleJNI.CacheTileDataSource_getCapacity(swigCPtr, this);
  }

  /**
   *
	Sets capacity of the tile cache.

	@param capacity Capacity of the cache.
   */
  public void setCapacity(long capacity) {
    CacheTileDataSourceModuleJNI.CacheTileDataSource_setCapacity(swigCPtr, this, capacity);
  }

  /**
   *
	Constructor

	@param dataSource The data source to cache.
   */
  protected CacheTileDataSource(TileDataSource dataSource) {
    // Creates the native cache around the source's pointer, then connects this object as its
    // director with weak_global true; the connect call needs swigCPtr, so it must come second.
    // Being protected, this constructor can be reached only from subclasses and from this package.
    this(CacheTileDataSourceModuleJNI.new_CacheTileDataSource(TileDataSource.getCPtr(dataSource), dataSource), true);
    CacheTileDataSourceModuleJNI.CacheTileDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public long swigGetRawPtr() {
    return CacheTileDataSourceModuleJNI.CacheTileDataSource_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return CacheTileDataSourceModuleJNI.CacheTileDataSource_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return CacheTileDataSourceModuleJNI.CacheTileDataSource_swigGetDirectorObject(swigCPtr, this);
  }

}
