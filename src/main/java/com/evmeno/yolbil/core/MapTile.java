/*
 * Wraps a native map tile given by x, y, zoom and a frame number, and reads each field and a
 * combined long tile id back through MapTileModuleJNI. Equality and hashing are delegated to
 * native code. equals returns false for null or non-MapTile arguments before any native call.
 * Tiles built with the Java constructors own their native object. delete() frees it once and
 * zeroes the handle, and finalize() calls delete() as a fallback.
 */
package com.evmeno.yolbil.core;

public class MapTile {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public MapTile(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(MapTile obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize()
  {
     delete();
  }
  
  public synchronized void delete()
  {
     if (swigCPtr != 0)
     {
        if (swigCMemOwn)
        {
           swigCMemOwn = false;
           // The ownership flag is already false here, so a second delete() reaching this point
           // skips the free.
           MapTileModuleJNI.delete_MapTile(swigCPtr);
        }
        swigCPtr = 0;
     }
  }
  
  @Override
  public boolean equals(Object obj) {
    if(obj instanceof MapTile) {
      return equalsInternal((MapTile)obj);
    }
    return false;
  }
  
  @Override
  public int hashCode() {
      return hashCodeInternal();
  }
  
  public MapTile()
  {
     this(MapTileModuleJNI.new_MapTile__SWIG_0(), true);
  }
  
  /**
   * All four ints go to native code unchecked. Java does no range check on x, y, zoom or frameNr.
   */
  public MapTile(int x, int y, int zoom, int frameNr)
  {
     this(MapTileModuleJNI.new_MapTile__SWIG_1(x, y, zoom, frameNr), true);
  }
  
  public int getX()
  {
     return MapTileModuleJNI.MapTile_getX(swigCPtr, this);
  }
  
  public int getY()
  {
     return MapTileModuleJNI.MapTile_getY(swigCPtr, this);
  }
  
  public int getZoom()
  {
     return MapTileModuleJNI.MapTile_getZoom(swigCPtr, this);
  }
  
  public int getFrameNr()
  {
     return MapTileModuleJNI.MapTile_getFrameNr(swigCPtr, this);
  }
  
  public long getTileId()
  {
     return MapTileModuleJNI.MapTile_getTileId(swigCPtr, this);
  }
  
  private boolean equalsInternal(MapTile mv) {
    return MapTileModuleJNI.MapTile_equalsInternal(swigCPtr, this, MapTile.getCPtr(mv), mv);
  }
  
  private int hashCodeInternal() {
    return MapTileModuleJNI.MapTile_hashCodeInternal(swigCPtr, this);
  }
  
  public String toString() {
    return MapTileModuleJNI.MapTile_toString(swigCPtr, this);
  }
  
  public long swigGetRawPtr()
  {
      return MapTileModuleJNI.MapTile_swigGetRawPtr(swigCPtr, this);
  }
}
