// Stand-in for the Yolbil map SDK (not served by any registry; its native engine is absent): a PolygonGeometry handle.
package com.evmeno.yolbil.geometry;

/** A PolygonGeometry handle; no native object is behind it. */
public class PolygonGeometry extends Geometry {
  private transient long swigCPtr;

  public PolygonGeometry(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(PolygonGeometry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    swigCPtr = 0;
    super.delete();
  }

  public static PolygonGeometry swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    return (cPtr == 0) ? null : new PolygonGeometry(cPtr, cMemoryOwn);
  }
}
