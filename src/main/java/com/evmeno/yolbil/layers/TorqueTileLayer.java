/*
 * Wraps a native Torque tile layer, built from a tile data source and a Torque tile decoder, as a
 * subclass of VectorTileLayer. It keeps its own copy of the native handle beside the one passed to
 * the superclass. On delete it frees the native object through its own call and then hands the
 * rest of cleanup to super.delete(). swigCreatePolymorphicInstance maps a raw pointer back to the
 * connected Java object, or to a class of this package named by the native side.
 */
package com.evmeno.yolbil.layers;

import com.evmeno.yolbil.datasources.TileDataSource;
import com.evmeno.yolbil.utils.Log;
import com.evmeno.yolbil.vectortiles.TorqueTileDecoder;

public class TorqueTileLayer extends VectorTileLayer {
  /**
   * Handle used for this class's native calls. delete() zeroes it separately from the superclass
   * copy.
   */
  private transient long swigCPtr;
  
  public TorqueTileLayer(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(TorqueTileLayer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * swigCMemOwn is cleared before the native delete, so the inherited flag is already false when
   * super.delete() runs.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorqueTileLayerModuleJNI.delete_TorqueTileLayer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Same lookup as the listeners: 0 gives null, then the connected Java object, then reflection.
   * Any failure is logged and returns null.
   */
  public static TorqueTileLayer swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object target = TorqueTileLayerModuleJNI.TorqueTileLayer_swigGetDirectorObject(cPtr, null);
    
    if(target != null) {
      return(TorqueTileLayer)target;
    }
    String clsName = TorqueTileLayerModuleJNI.TorqueTileLayer_swigGetClassName(cPtr, null);
    try {
      Class<?> clz = Class.forName("com.evmeno.yolbil.layers." + clsName);
      java.lang.reflect.Constructor<?> ctor = clz.getDeclaredConstructor(new Class[]{long.class, boolean.class});
      return (TorqueTileLayer)ctor.newInstance(cPtr, cMemoryOwn);
    } catch (Exception ex) {
        Log.error("Yolbil Mobile SDK: Could not instantiate class: " + clsName + " error: " + ex.getMessage());
    }
    return null;
  }

  public TorqueTileLayer(TileDataSource dataSource, TorqueTileDecoder tileDecoder) {
    // Each argument is passed as its handle plus its Java object, and the resulting layer is
    // marked as owned.
    this(TorqueTileLayerModuleJNI.new_TorqueTileLayer(TileDataSource.getCPtr(dataSource), dataSource, TorqueTileDecoder.getCPtr(tileDecoder), tileDecoder), true);
  }

  public int countVisibleFeatures(int step) {
    return TorqueTileLayerModuleJNI.TorqueTileLayer_countVisibleFeatures(swigCPtr, this, step);
  }

  public long swigGetRawPtr() {
    return TorqueTileLayerModuleJNI.TorqueTileLayer_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return TorqueTileLayerModuleJNI.TorqueTileLayer_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return TorqueTileLayerModuleJNI.TorqueTileLayer_swigGetDirectorObject(swigCPtr, this);
  }

}
