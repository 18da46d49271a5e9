package com.evmeno.yolbil.layers;

import com.evmeno.yolbil.datasources.TileDataSource;
import com.evmeno.yolbil.utils.Log;

/**
 * A bitmap tile layer that is used to display tiled raster data.
 */
public class RasterTileLayer extends TileLayer {
  /**
   * Constructs a new RasterTileLayer from a given tile data source.
   * @param dataSource The data source to use.
   */
	public RasterTileLayer(TileDataSource dataSource) {
		// The data source is passed together with its native pointer so the Java object stays
		// reachable during the native call. The new layer owns its native object (true), so
		// delete() will free it.
		this(RasterTileLayerModuleJNI.new_RasterTileLayer(TileDataSource.getCPtr(dataSource), dataSource), true);
	}

  /**
   * Returns the texture memory cache capacity in bytes.
   * @return The texture memory cache capacity in bytes.
   */
	public long getTextureCacheCapacity() {
		return RasterTileLayerModuleJNI.RasterTileLayer_getTextureCacheCapacity(swigCPtr, this);
	}

  /**
   * Sets the texture memory cache capacity in bytes.
   * @param textureCacheCapacity The new texture memory cache capacity in bytes.
   */
	public void setTextureCacheCapacity(long textureCacheCapacity) {
		RasterTileLayerModuleJNI.RasterTileLayer_setTextureCacheCapacity(swigCPtr, this, textureCacheCapacity);
	}

  /**
   * Returns the active raster tile filter mode.
   * @return The filter mode that is used for tile textures.
   */
	public RasterTileFilterMode getTileFilterMode() {
		return RasterTileFilterMode.swigToEnum(RasterTileLayerModuleJNI.RasterTileLayer_getTileFilterMode(swigCPtr, this));
	}

  /**
   * Sets the active raster tile filter mode.
   * @param mode The filter mode that is used for tile textures.
   */
	public void setTileFilterMode(RasterTileFilterMode mode) {
		// A null mode throws NullPointerException here, because swigValue() is called on it before
		// any native call.
		RasterTileLayerModuleJNI.RasterTileLayer_setTileFilterMode(swigCPtr, this, mode.swigValue());
	}

  /**
   * Returns the current tile blending speed.
   * @return The current tile blending speed.
   */
	public float getTileBlendingSpeed() {
		return RasterTileLayerModuleJNI.RasterTileLayer_getTileBlendingSpeed(swigCPtr, this);
	}

  /**
   * Sets the new tile blending speed.
   * @param tileBlendingSpeed The new tile blending speed.
   */
	public void setTileBlendingSpeed(float tileBlendingSpeed) {
		RasterTileLayerModuleJNI.RasterTileLayer_setTileBlendingSpeed(swigCPtr, this, tileBlendingSpeed);
	}

  /**
   * Returns the raster tile event listener.
   * @return The current raster tile event listener.
   */
	public RasterTileEventListener getRasterTileEventListener() {
		long cPtr = RasterTileLayerModuleJNI.RasterTileLayer_getRasterTileEventListener(swigCPtr, this);
		// A zero pointer means no listener is set and yields null. A non-zero pointer gives a
		// wrapper created with ownership true.
		return (cPtr == 0) ? null : RasterTileEventListener.swigCreatePolymorphicInstance(cPtr, true);
	}

  /**
   * Sets the raster tile event listener.
   * @param rasterTileEventListener The new raster tile event listener.
   */
	public void setRasterTileEventListener(RasterTileEventListener rasterTileEventListener) {
		RasterTileLayerModuleJNI.RasterTileLayer_setRasterTileEventListener(swigCPtr, this, RasterTileEventListener.getCPtr(rasterTileEventListener), rasterTileEventListener);
	}

  /**
   * This is a separate copy of the pointer, apart from the base class field. Each level of the
   * hierarchy holds the same address and resets only its own copy in delete().
   */
  transient private long swigCPtr;


  public RasterTileLayer(long cPtr, boolean cMemoryOwn)
  {
    super(cPtr, cMemoryOwn);
    this.swigCPtr = cPtr;
  }
  
  public static long getCPtr(RasterTileLayer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  
  /**
   * An owned native object is still released when the wrapper is dropped without an explicit
   * delete().
   */
  protected void finalize() {
    delete();
  }

  /**
   * Calling this twice is harmless. The ownership flag is cleared before the native free, so an
   * explicit delete() followed by finalize() never frees twice. The pointer is reset even when the
   * object is not owned, and super.delete() then resets the base class copy.
   */
  public synchronized void delete() {
    if (swigCPtr != 0)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        RasterTileLayerModuleJNI.delete_RasterTileLayer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Returns null for a zero pointer. If the native object already has a Java object attached, that
   * object is returned. Otherwise an instance of the class named by the native side is built
   * through its (long, boolean) constructor.
   */
  public static RasterTileLayer swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn)
  {
    if (cPtr == 0) {
      return null;
    }
    else {
      Object director = RasterTileLayerModuleJNI.RasterTileLayer_swigGetDirectorObject(cPtr, null);
      if (director != null) {
        return (RasterTileLayer)director;
      }
      else {
        String name = RasterTileLayerModuleJNI.RasterTileLayer_swigGetClassName(cPtr, null);
        try {
          // The name must match a class in this package with a (long, boolean) constructor. Any
          // reflection failure is logged and gives null instead of an exception.
          Class<?> clazz = Class.forName("com.evmeno.yolbil.layers." + name);
          java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor(long.class, boolean.class);
          Object obj = constructor.newInstance(cPtr, cMemoryOwn);
          return (RasterTileLayer)obj;
        } catch (Exception e) {
          Log.error("Yolbil Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
          return null;
        }
      }
    }
  }

  public long swigGetRawPtr() {
    return RasterTileLayerModuleJNI.RasterTileLayer_swigGetRawPtr(swigCPtr, this);
  }
  public String swigGetClassName() {
    return RasterTileLayerModuleJNI.RasterTileLayer_swigGetClassName(swigCPtr, this);
  }
  public Object swigGetDirectorObject() {
    return RasterTileLayerModuleJNI.RasterTileLayer_swigGetDirectorObject(swigCPtr, this);
  }
}
