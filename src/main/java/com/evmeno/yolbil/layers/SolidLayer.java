package com.evmeno.yolbil.layers;

import com.evmeno.yolbil.graphics.Bitmap;
import com.evmeno.yolbil.graphics.Color;
import com.evmeno.yolbil.utils.Log;

/**
 * A simple layer that displays a solid color or a bitmap.
 */
public class SolidLayer extends Layer {
  /**
   * Constructs a SolidLayer with a specified background color.
   * @param color The background color to use.
   */
	public SolidLayer(Color color) {
		// Builds a layer from a color. The layer owns its native object, so delete() frees it.
		this(SolidLayerModuleJNI.new_SolidLayer__SWIG_0(Color.getCPtr(color), color), true);
	}

  /**
   * Constructs a SolidLayer with a specified background tile.
   * @param bitmap The background tile to use.
   */
	public SolidLayer(Bitmap bitmap) {
		// Builds a layer from a bitmap. Passing the Bitmap with its pointer keeps it reachable
		// during the call.
		this(SolidLayerModuleJNI.new_SolidLayer__SWIG_1(Bitmap.getCPtr(bitmap), bitmap), true);
	}

  /**
   * Returns the background color of the layer.
   * @return The background color of the layer.
   */
	public Color getColor() {
		// Never returns null. Each call builds a new Color wrapper with ownership true, so two
		// calls give distinct Java objects.
		return new Color(SolidLayerModuleJNI.SolidLayer_getColor(swigCPtr, this), true);
	}

  /**
   * Sets the background color of the layer.
   * @param color The new background color of the layer.
   */
	public void setColor(Color color) {
		SolidLayerModuleJNI.SolidLayer_setColor(swigCPtr, this, Color.getCPtr(color), color);
	}

  /**
   * Returns the background bitmap of the layer.
   * @return The background bitmap of the layer.
   */
	public Bitmap getBitmap() {
		long cPtr = SolidLayerModuleJNI.SolidLayer_getBitmap(swigCPtr, this);
		// Unlike getColor(), this checks for a zero pointer and returns null when no bitmap is
		// set.
		return (cPtr == 0) ? null : new Bitmap(cPtr, true);
	}

  /**
   * Sets the background bitmap of the layer.
   * @param bitmap The new background bitmap of the layer.
   */
	public void setBitmap(Bitmap bitmap) {
		SolidLayerModuleJNI.SolidLayer_setBitmap(swigCPtr, this, Bitmap.getCPtr(bitmap), bitmap);
	}

  /**
   * Returns the current scale factor of background bitmap.
   * @return The scale factor of the background bitmap.
   */
	public float getBitmapScale() {
		return SolidLayerModuleJNI.SolidLayer_getBitmapScale(swigCPtr, this);
	}

  /**
   * Sets the scale factor of the background bitmap.
   * @param bitmapScale The new scale factor of the background bitmap.
   */
	public void setBitmapScale(float bitmapScale) {
		SolidLayerModuleJNI.SolidLayer_setBitmapScale(swigCPtr, this, bitmapScale);
	}

  /**
   * The layer's own copy of the native pointer, kept beside the base class copy. Both are reset to
   * zero by their delete() methods.
   */
  transient private long swigCPtr;


  public SolidLayer(long cPtr, boolean cMemoryOwn)
  {
    super(cPtr, cMemoryOwn);
    this.swigCPtr = cPtr;
  }
  
  public static long getCPtr(SolidLayer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  
  protected void finalize() {
    delete();
  }

  /**
   * Clears the ownership flag before freeing so a later finalize() does nothing. The pointer is
   * reset even when the object is not owned, and super.delete() then releases the base class
   * state.
   */
  public synchronized void delete() {
    if (swigCPtr != 0)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        SolidLayerModuleJNI.delete_SolidLayer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean isUpdateInProgress() {
    return SolidLayerModuleJNI.SolidLayer_isUpdateInProgress(swigCPtr, this);
  }

  /**
   * Returns null for a zero pointer. An attached Java object is returned as it is. Otherwise a
   * class in this package is looked up by its native class name, and a failure is logged and gives
   * null.
   */
  public static SolidLayer swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn)
  {
    if (cPtr == 0) {
      return null;
    }
    else {
      Object director = SolidLayerModuleJNI.SolidLayer_swigGetDirectorObject(cPtr, null);
      if (director != null) {
        return (SolidLayer)director;
      }
      else {
        String name = SolidLayerModuleJNI.SolidLayer_swigGetClassName(cPtr, null);
        try {
          Class<?> clazz = Class.forName("com.evmeno.yolbil.layers." + name);
          java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor(long.class, boolean.class);
          Object obj = constructor.newInstance(cPtr, cMemoryOwn);
          return (SolidLayer)obj;
        } catch (Exception e) {
          Log.error("Yolbil Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
          return null;
        }
      }
    }
  }

  public long swigGetRawPtr() {
    return SolidLayerModuleJNI.SolidLayer_swigGetRawPtr(swigCPtr, this);
  }
  public String swigGetClassName() {
    return SolidLayerModuleJNI.SolidLayer_swigGetClassName(swigCPtr, this);
  }
  public Object swigGetDirectorObject() {
    return SolidLayerModuleJNI.SolidLayer_swigGetDirectorObject(swigCPtr, this);
  }
}
