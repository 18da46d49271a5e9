/*
 * Java proxy for a native narrator, a CommandListener subclass that receives the same navigation
 * callbacks. It keeps its own copy of the native pointer. It uses NarratorModuleJNI for creation,
 * deletion, ownership and director lookup. A Navigation receives it through its constructor or
 * setNarrator.
 */
package com.evmeno.yolbil.navigation;

import com.evmeno.yolbil.utils.Log;

public class Narrator extends CommandListener {
  private transient long swigCPtr;
  
  public Narrator(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(Narrator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * The native Narrator is freed here and swigCMemOwn, shared with the base class, is cleared
   * first. super.delete then only zeroes its own pointer, so the object is not freed twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NarratorModuleJNI.delete_Narrator(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }
  
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    NarratorModuleJNI.Narrator_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    NarratorModuleJNI.Narrator_change_ownership(this, swigCPtr, true);
  }
  
  /**
   * Same lookup as CommandListener.swigCreatePolymorphicInstance, but through the Narrator native
   * functions and cast to Narrator.
   */
  public static Narrator swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    {
      Narrator result=(Narrator) NarratorModuleJNI.Narrator_swigGetDirectorObject(cPtr,null);
      if(result!=null){
        return result;
      }
    }
    String sName = NarratorModuleJNI.Narrator_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.evmeno.yolbil.navigation." + sName);
      Class<?>[] paramTypes = new Class[] {Long.TYPE, Boolean.TYPE};
      Object[] params = new Object[] {cPtr, Boolean.valueOf(cMemoryOwn)};
      return (Narrator) cls.getDeclaredConstructor(paramTypes).newInstance(params);
    }
    catch (Exception e) {
      Log.error("Yolbil Mobile SDK: Could not instantiate class: " + sName + " error: " + e.getMessage());
    }
    return null;
  }
  
  public long swigGetRawPtr() {
    return NarratorModuleJNI.Narrator_swigGetRawPtr(swigCPtr, this);
  }
  
  public String swigGetClassName() {
    return NarratorModuleJNI.Narrator_swigGetClassName(swigCPtr, this);
  }
  
  public Object swigGetDirectorObject() {
    return NarratorModuleJNI.Narrator_swigGetDirectorObject(swigCPtr, this);
  }
  
  /**
   * Creates an owned native narrator and connects the director so native callbacks reach Java
   * overrides.
   */
  public Narrator() {
    this(NarratorModuleJNI.new_Narrator(), true);
    NarratorModuleJNI.Narrator_director_connect(this, swigCPtr, swigCMemOwn, true);
  }
  
}
