// Stand-in for the Yolbil map SDK (not served by any registry; its native engine is absent): a StyleBuilder handle.
package com.evmeno.yolbil.styles;

/** A StyleBuilder handle; no native object is behind it. */
public class StyleBuilder {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public StyleBuilder(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(StyleBuilder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** Drops the handle; no native object is behind it. */
  public synchronized void delete() {
    swigCPtr = 0;
    swigCMemOwn = false;
  }

  public long swigGetRawPtr() {
    return swigCPtr;
  }

  public String swigGetClassName() {
    return "StyleBuilder";
  }

  /** No Java subclass object stands behind a handle here. */
  public Object swigGetDirectorObject() {
    return null;
  }
}
