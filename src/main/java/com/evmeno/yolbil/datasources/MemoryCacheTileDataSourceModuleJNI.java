/*
 * Native entry points for the memory cache wrapper, plus the callbacks native code uses to reach
 * Java. Each instance call takes the raw pointer together with the Java object it came from. The
 * SwigDirector methods run the Java object's own, possibly overridden, method and hand back
 * primitives or raw pointers. The static block initializes the native module when the class loads.
 */
package com.evmeno.yolbil.datasources;

import com.evmeno.yolbil.core.MapBounds;
import com.evmeno.yolbil.core.MapTile;
import com.evmeno.yolbil.datasources.components.TileData;

public class MemoryCacheTileDataSourceModuleJNI {
  public final static native long new_MemoryCacheTileDataSource(long jarg1, TileDataSource jarg1_);
  public final static native void delete_MemoryCacheTileDataSource(long jarg1);
  public final static native long MemoryCacheTileDataSource_loadTile(long jarg1, MemoryCacheTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native long MemoryCacheTileDataSource_loadTileSwigExplicitMemoryCacheTileDataSource(long jarg1, MemoryCacheTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native void MemoryCacheTileDataSource_clear(long jarg1, MemoryCacheTileDataSource jarg1_);
  public final static native void MemoryCacheTileDataSource_clearSwigExplicitMemoryCacheTileDataSource(long jarg1, MemoryCacheTileDataSource jarg1_);
  public final static native long MemoryCacheTileDataSource_getCapacity(long jarg1, MemoryCacheTileDataSource jarg1_);
  public final static native long MemoryCacheTileDataSource_getCapacitySwigExplicitMemoryCacheTileDataSource(long jarg1, MemoryCacheTileDataSource jarg1_);
  public final static native void MemoryCacheTileDataSource_setCapacity(long jarg1, MemoryCacheTileDataSource jarg1_, long jarg2);
  public final static native void MemoryCacheTileDataSource_setCapacitySwigExplicitMemoryCacheTileDataSource(long jarg1, MemoryCacheTileDataSource jarg1_, long jarg2);
  public final static native long MemoryCacheTileDataSource_swigGetRawPtr(long jarg1, MemoryCacheTileDataSource jarg1_);
  public final static native String MemoryCacheTileDataSource_swigGetClassName(long jarg1, MemoryCacheTileDataSource jarg1_);
  public final static native Object MemoryCacheTileDataSource_swigGetDirectorObject(long jarg1, MemoryCacheTileDataSource jarg1_);
  public final static native void MemoryCacheTileDataSource_change_ownership(MemoryCacheTileDataSource obj, long cptr, boolean take_or_release);
  public final static native void MemoryCacheTileDataSource_director_connect(MemoryCacheTileDataSource obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long MemoryCacheTileDataSource_SWIGSmartPtrUpcast(long cPtr);

  static {
    // Runs once at class load, before any native method here can be called.
    swig_module_init();
  }
  private final static native void swig_module_init();

  /**
   * getMinZoom, getMaxZoom, getDataExtent and notifyTilesChanged are not declared on the wrapper
   * itself, so they reach inherited methods unless a subclass overrides them.
   */
  public static int SwigDirector_MemoryCacheTileDataSource_getMinZoom(MemoryCacheTileDataSource self) {
    return self.getMinZoom();
  }
  public static int SwigDirector_MemoryCacheTileDataSource_getMaxZoom(MemoryCacheTileDataSource self) {
    return self.getMaxZoom();
  }
  public static long SwigDirector_MemoryCacheTileDataSource_getDataExtent(MemoryCacheTileDataSource self) {
    return MapBounds.getCPtr(self.getDataExtent());
  }
  public static long SwigDirector_MemoryCacheTileDataSource_loadTile(MemoryCacheTileDataSource self, long tile) {
    // The incoming tile address is wrapped with ownership set, so the new MapTile takes charge of
    // it. The loaded data goes back to native code as its raw pointer.
    return TileData.getCPtr(self.loadTile(new MapTile(tile, true)));
  }
  public static void SwigDirector_MemoryCacheTileDataSource_notifyTilesChanged(MemoryCacheTileDataSource self, boolean propagate) {
    self.notifyTilesChanged(propagate);
  }
  public static void SwigDirector_MemoryCacheTileDataSource_clear(MemoryCacheTileDataSource self) {
    self.clear();
  }
  public static long SwigDirector_MemoryCacheTileDataSource_getCapacity(MemoryCacheTileDataSource self) {
    // These callbacks dispatch through the Java methods, so a subclass override of getCapacity or
    // setCapacity decides what native code sees.
    return self.getCapacity();
  }
  public static void SwigDirector_MemoryCacheTileDataSource_setCapacity(MemoryCacheTileDataSource self, long capacity) {
    self.setCapacity(capacity);
  }
}
