/*
 * Java handle for a native in-memory vector data source. Elements are added, replaced, removed or
 * cleared through native calls. Because both public constructors connect the instance as a
 * director, getDataExtent and loadElements can be overridden in Java. Memory handling follows the
 * usual pattern: swigCPtr holds the native address, swigCMemOwn decides whether delete frees it,
 * and finalize calls delete. Native results come back as owning Java wrappers. The simplifier, the
 * feature collection and loaded elements come back as null when the native side returns a zero
 * address.
 */
package com.evmeno.yolbil.datasources;

import com.evmeno.yolbil.core.MapBounds;
import com.evmeno.yolbil.datasources.components.VectorData;
import com.evmeno.yolbil.geometry.FeatureCollection;
import com.evmeno.yolbil.geometry.GeometrySimplifier;
import com.evmeno.yolbil.projections.Projection;
import com.evmeno.yolbil.renderers.components.CullState;
import com.evmeno.yolbil.styles.Style;
import com.evmeno.yolbil.utils.Log;
import com.evmeno.yolbil.vectorelements.VectorElement;
import com.evmeno.yolbil.vectorelements.VectorElementVector;

public class LocalVectorDataSource extends VectorDataSource {
  /**
   * Native address of the wrapped object; it is zero once delete has run.
   */
  private transient long swigCPtr;

  public LocalVectorDataSource(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(LocalVectorDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The ownership flag is cleared before the native free and the address is zeroed afterwards, so
   * repeated calls, including the one from finalize, free the native object at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LocalVectorDataSourceModuleJNI.delete_LocalVectorDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Dropping ownership first means delete only detaches the wrapper and does not free the native
   * object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    LocalVectorDataSourceModuleJNI.LocalVectorDataSource_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    LocalVectorDataSourceModuleJNI.LocalVectorDataSource_change_ownership(this, swigCPtr, true);
  }

  /**
   * A Java object already attached to the native object is returned as is. Otherwise the native
   * class name is resolved to a class in this package and built through its (long, boolean)
   * constructor. Any failure is logged and returns null.
   */
  public static LocalVectorDataSource swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    else {
      {
        Object o = LocalVectorDataSourceModuleJNI.LocalVectorDataSource_swigGetDirectorObject(cPtr, null);
        if (o != null) {
          return (LocalVectorDataSource)o;
        }
      }

      String swigClassName = LocalVectorDataSourceModuleJNI.LocalVectorDataSource_swigGetClassName(cPtr, null);
      String swigModuleName = "com.evmeno.yolbil.datasources";
      // For example, the native name "LocalVectorDataSource" becomes
      // "com.evmeno.yolbil.datasources.LocalVectorDataSource".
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
        return (LocalVectorDataSource)vetoConstructor.newInstance((Object[]) vals);
      } catch (Exception e) {
        String msg =
            "Yolbil Mobile SDK: Could not instantiate class: " + swigClassName + " error: " + e.getMessage();
        Log.error(msg);
        return null;
      }
    }
  }

  /**
   * The projection is passed both as an address and as an object. After the native object is
   * created, director_connect routes native virtual calls to this instance.
   */
  public LocalVectorDataSource(Projection projection) {
    this(LocalVectorDataSourceModuleJNI.new_LocalVectorDataSource__SWIG_0(Projection.getCPtr(projection), projection), true);
    LocalVectorDataSourceModuleJNI.LocalVectorDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public LocalVectorDataSource(Projection projection, LocalSpatialIndexType localSpatialIndexType) {
    // The index type is sent as its integer swigValue, so a null type throws NullPointerException
    // before any native object is created.
    this(LocalVectorDataSourceModuleJNI.new_LocalVectorDataSource__SWIG_1(Projection.getCPtr(projection), projection, localSpatialIndexType.swigValue()), true);
    LocalVectorDataSourceModuleJNI.LocalVectorDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public void clear() {
    LocalVectorDataSourceModuleJNI.LocalVectorDataSource_clear(swigCPtr, this);
  }

  /**
   * The returned vector wraps the native result with ownership set.
   */
  public VectorElementVector getAll() {
    return new VectorElementVector(LocalVectorDataSourceModuleJNI.LocalVectorDataSource_getAll(swigCPtr, this), true);
  }

  public void setAll(VectorElementVector elements) {
    LocalVectorDataSourceModuleJNI.LocalVectorDataSource_setAll(swigCPtr, this, VectorElementVector.getCPtr(elements), elements);
  }

  public void add(VectorElement element) {
    LocalVectorDataSourceModuleJNI.LocalVectorDataSource_add(swigCPtr, this, VectorElement.getCPtr(element), element);
  }

  public void addAll(VectorElementVector elements) {
    LocalVectorDataSourceModuleJNI.LocalVectorDataSource_addAll(swigCPtr, this, VectorElementVector.getCPtr(elements), elements);
  }

  public boolean remove(VectorElement element) {
    return LocalVectorDataSourceModuleJNI.LocalVectorDataSource_remove(swigCPtr, this, VectorElement.getCPtr(element), element);
  }

  public boolean removeAll(VectorElementVector elements) {
    return LocalVectorDataSourceModuleJNI.LocalVectorDataSource_removeAll(swigCPtr, this, VectorElementVector.getCPtr(elements), elements);
  }

  public GeometrySimplifier getGeometrySimplifier() {
    long cPtr = LocalVectorDataSourceModuleJNI.LocalVectorDataSource_getGeometrySimplifier(swigCPtr, this);
    // Building through swigCreatePolymorphicInstance returns the most specific wrapper class, or
    // the Java object already attached to the native simplifier.
    return (cPtr == 0) ? null : GeometrySimplifier.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void setGeometrySimplifier(GeometrySimplifier simplifier) {
    LocalVectorDataSourceModuleJNI.LocalVectorDataSource_setGeometrySimplifier(swigCPtr, this, GeometrySimplifier.getCPtr(simplifier), simplifier);
  }

  public FeatureCollection getFeatureCollection() {
    long cPtr = LocalVectorDataSourceModuleJNI.LocalVectorDataSource_getFeatureCollection(swigCPtr, this);
    // Resolves the wrapper the same way as getGeometrySimplifier, and returns null for a zero
    // address.
    return (cPtr == 0) ? null : FeatureCollection.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void addFeatureCollection(FeatureCollection features, Style style) {
    LocalVectorDataSourceModuleJNI.LocalVectorDataSource_addFeatureCollection(swigCPtr, this, FeatureCollection.getCPtr(features), features, Style.getCPtr(style), style);
  }

  public MapBounds getDataExtent() {
    // The exact class calls the virtual native method, and a subclass calls the explicit base
    // version, so super.getDataExtent in an override runs the built-in extent. The result is
    // always wrapped in an owning MapBounds, never null.
    return new MapBounds((getClass() == LocalVectorDataSource.class) 
    		? LocalVectorDataSourceModuleJNI.LocalVectorDataSource_getDataExtent(swigCPtr, this) 
    		: LocalVectorDataSourceModuleJNI.LocalVectorDataSource_getDataExtentSwigExplicitLocalVectorDataSource(swigCPtr, this), true);
  }

  public VectorData loadElements(CullState cullState) {
	// Uses the same dispatch split as getDataExtent. A zero address becomes null, and any other
	// result becomes a VectorData that owns it.
	long cPtr = (getClass() == LocalVectorDataSource.class)
		? LocalVectorDataSourceModuleJNI.LocalVectorDataSource_loadElements(swigCPtr, this, CullState.getCPtr(cullState), cullState)
	    : LocalVectorDataSourceModuleJNI.LocalVectorDataSource_loadElementsSwigExplicitLocalVectorDataSource(swigCPtr, this, CullState.getCPtr(cullState), cullState);
    
	return (cPtr == 0) ? null : new VectorData(cPtr, true);
  }

  public long swigGetRawPtr() {
    return LocalVectorDataSourceModuleJNI.LocalVectorDataSource_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return LocalVectorDataSourceModuleJNI.LocalVectorDataSource_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return LocalVectorDataSourceModuleJNI.LocalVectorDataSource_swigGetDirectorObject(swigCPtr, this);
  }
}
