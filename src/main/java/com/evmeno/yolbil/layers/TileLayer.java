package com.evmeno.yolbil.layers;

import com.evmeno.yolbil.core.MapBounds;
import com.evmeno.yolbil.core.MapPos;
import com.evmeno.yolbil.core.MapTile;
import com.evmeno.yolbil.datasources.TileDataSource;
import com.evmeno.yolbil.utils.Log;

/**
 * Base class for tiled layers.
 */
public class TileLayer extends Layer {
  /**
   * Returns the data source of the tile layer.
   * @return The data source of the tile layer.
   */
	public TileDataSource getDataSource() {
		long cPtr = TileLayerModuleJNI.TileLayer_getDataSource(swigCPtr, this);
		// The polymorphic factory keeps the concrete data source class rather than the base type.
		// A zero pointer gives null.
		return (cPtr == 0) ? null : TileDataSource.swigCreatePolymorphicInstance(cPtr, true);
	}

  /**
   * Returns the active UTF grid data source.
   * @return The active UTF grid data source.
   */
	public TileDataSource getUTFGridDataSource() {
		long cPtr = TileLayerModuleJNI.TileLayer_getUTFGridDataSource(swigCPtr, this);
		return (cPtr == 0) ? null : TileDataSource.swigCreatePolymorphicInstance(cPtr, true);
	}

  /**
   * Sets the UTF grid data source to use.
   * @param utfGridDataSource The UTF grid data source to use.
   */
	public void setUTFGridDataSource(TileDataSource utfGridDataSource) {
		// Passing the Java object with its pointer keeps it reachable for the duration of the
		// native call.
		TileLayerModuleJNI.TileLayer_setUTFGridDataSource(swigCPtr, this, TileDataSource.getCPtr(utfGridDataSource), utfGridDataSource);
	}

  /**
   * Returns the active frame number.
   * @return The active frame number.
   */
	public int getFrameNr() {
		return TileLayerModuleJNI.TileLayer_getFrameNr(swigCPtr, this);
	}

  /**
   * Sets the active frame number.
   * @param frameNr The new active frame number.
   */
	public void setFrameNr(int frameNr) {
		TileLayerModuleJNI.TileLayer_setFrameNr(swigCPtr, this, frameNr);
	}

  /**
   * Returns the preloading status of the tile layer.
   * @return If true then tiles that are not currently in view are also fetched.
   */
	public boolean isPreloading() {
		return TileLayerModuleJNI.TileLayer_isPreloading(swigCPtr, this);
	}

  /**
   * Sets the preloading status of the tile layer. If true then tiles that are not currently in view will also be fetched.
   * @param preloading If true then tiles that are not currently in view will also be fetched.
   */
	public void setPreloading(boolean preloading) {
		TileLayerModuleJNI.TileLayer_setPreloading(swigCPtr, this, preloading);
	}

  /**
   * Returns the synchronized refresh flag of the tile layer.
   * @return If true then the refresh of in-view tiles is attempted synchronously.
   */
	public boolean isSynchronizedRefresh() {
		return TileLayerModuleJNI.TileLayer_isSynchronizedRefresh(swigCPtr, this);
	}

  /**
   * Sets the synchronized refresh flag of the tile layer. When the flag is true the refresh of in-view tiles is attempted synchronously.
   * @param synchronizedRefresh If true then the refresh of in-view tiles is attempted synchronously.
   */
	public void setSynchronizedRefresh(boolean synchronizedRefresh) {
		TileLayerModuleJNI.TileLayer_setSynchronizedRefresh(swigCPtr, this, synchronizedRefresh);
	}

  /**
   * Returns the current tile substitution policy.
   * @return The current alternative tile substitution policy.
   */
	public TileSubstitutionPolicy getTileSubstitutionPolicy() {
		// swigToEnum() converts the native int into a constant. The setter sends swigValue() back,
		// so both sides must use the same numbering.
		return TileSubstitutionPolicy.swigToEnum(TileLayerModuleJNI.TileLayer_getTileSubstitutionPolicy(swigCPtr, this));
	}

  /**
   * Sets the new tile substitution policy.
   * @param substitutionPolicy The new alternative tile substitution policy.
   */
	public void setTileSubstitutionPolicy(TileSubstitutionPolicy substitutionPolicy) {
		// A null policy throws NullPointerException before the native call is made.
		TileLayerModuleJNI.TileLayer_setTileSubstitutionPolicy(swigCPtr, this, substitutionPolicy.swigValue());
	}

  /**
   * Returns the zoom level bias of the layer.
   * @return The current zoom level bias of the layer.
   */
	public float getZoomLevelBias() {
		return TileLayerModuleJNI.TileLayer_getZoomLevelBias(swigCPtr, this);
	}

  /**
   * Sets the zoom level bias of the layer.
   * @param zoomLevelBias The new zoom level bias of the layer.
   */
	public void setZoomLevelBias(float zoomLevelBias) {
		TileLayerModuleJNI.TileLayer_setZoomLevelBias(swigCPtr, this, zoomLevelBias);
	}

  /**
   * Returns the current overzoom level.
   * @return The maximum distance above the maximum zoom level that the tile server supports.
   */
	public int getMaxOverzoomLevel() {
		return TileLayerModuleJNI.TileLayer_getMaxOverzoomLevel(swigCPtr, this);
	}

  /**
   * Sets the new overzoom level.
   * @param maxOverzoomLevel The maximum distance above the maximum zoom level that the tile server supports.
   */
	public void setMaxOverzoomLevel(int maxOverzoomLevel) {
		TileLayerModuleJNI.TileLayer_setMaxOverzoomLevel(swigCPtr, this, maxOverzoomLevel);
	}

  /**
   * Returns the current underzoom level.
   * @return The maximum distance below the minimum zoom level that the tile server supports.
   */
	public int getMaxUnderzoomLevel() {
		return TileLayerModuleJNI.TileLayer_getMaxUnderzoomLevel(swigCPtr, this);
	}

  /**
   * Sets the new underzoom level.
   * @param maxUnderzoomLevel The maximum distance below the minimum zoom level that the tile server supports.
   */
	public void setMaxUnderzoomLevel(int maxUnderzoomLevel) {
		TileLayerModuleJNI.TileLayer_setMaxUnderzoomLevel(swigCPtr, this, maxUnderzoomLevel);
	}

  /**
   * Calculates the map tile that is visible at the given position.
   * @param pos The position to use.
   * @param zoom The zoom level to use.
   * @return The tile that is visible in given position at the given zoom level.
   */
	public MapTile calculateMapTile(MapPos pos, int zoom) {
		// Always returns a new MapTile wrapper that owns its native object. It is never null,
		// because no zero check is done here.
		return new MapTile(TileLayerModuleJNI.TileLayer_calculateMapTile(swigCPtr, this, MapPos.getCPtr(pos), pos, zoom), true);
	}

  /**
   * Calculates the origin of given map tile in internal units.
   * @param tile The tile to use.
   * @return The origin of the given tile in internal projection.
   */
	public MapPos calculateMapTileOrigin(MapTile tile) {
		// A new owning MapPos is built on every call, and it is never null.
		return new MapPos(TileLayerModuleJNI.TileLayer_calculateMapTileOrigin(swigCPtr, this, MapTile.getCPtr(tile), tile), true);
	}

  /**
   * Calculates the bounds of given map tile in internal units.
   * @param tile The tile to use.
   * @return The bounds of the given tile in internal projection.
   */
	public MapBounds calculateMapTileBounds(MapTile tile) {
		// A new owning MapBounds is built on every call, and it is never null.
		return new MapBounds(TileLayerModuleJNI.TileLayer_calculateMapTileBounds(swigCPtr, this, MapTile.getCPtr(tile), tile), true);
	}

  /**
   * Clears any cached tiles.
   * @param clearAll If true, then any cached data in tile data source is also cleared.
   */
	public void clearTileCaches(boolean clearAll) {
		// With false only the layer's caches are cleared. With true, data cached in the tile data
		// source is cleared as well.
		TileLayerModuleJNI.TileLayer_clearTileCaches(swigCPtr, this, clearAll);
	}

  /**
   * Returns the tile load listener.
   * @return The current tile load listener.
   */
	public TileLoadListener getTileLoadListener() {
		long cPtr = TileLayerModuleJNI.TileLayer_getTileLoadListener(swigCPtr, this);
		// A zero pointer means no listener is set and yields null. Otherwise a polymorphic wrapper
		// is created with ownership true.
		return (cPtr == 0) ? null : TileLoadListener.swigCreatePolymorphicInstance(cPtr, true);
	}

  /**
   * Sets the tile load listener.
   * @param tileLoadListener The new tile load listener.
   */
	public void setTileLoadListener(TileLoadListener tileLoadListener) {
		TileLayerModuleJNI.TileLayer_setTileLoadListener(swigCPtr, this, TileLoadListener.getCPtr(tileLoadListener), tileLoadListener);
	}

  /**
   * Returns the UTF grid event listener.
   * @return The current UTF grid event listener.
   */
	public UTFGridEventListener getUTFGridEventListener() {
		long cPtr = TileLayerModuleJNI.TileLayer_getUTFGridEventListener(swigCPtr, this);
		return (cPtr == 0) ? null : UTFGridEventListener.swigCreatePolymorphicInstance(cPtr, true);
	}

  /**
   * Sets the UTF grid event listener.
   * @param utfGridEventListener The new UTF grid event listener.
   */
	public void setUTFGridEventListener(UTFGridEventListener utfGridEventListener) {
		TileLayerModuleJNI.TileLayer_setUTFGridEventListener(swigCPtr, this, UTFGridEventListener.getCPtr(utfGridEventListener), utfGridEventListener);
	}

  /**
   * The pointer as seen at this level. Subclasses keep their own copies of the same address.
   */
  transient private long swigCPtr;


  /**
   * Used by subclass constructors and by reflection in swigCreatePolymorphicInstance(). The
   * pointer is stored after super() so that every level holds the same address.
   */
  public TileLayer(long cPtr, boolean cMemoryOwn)
  {
    super(cPtr, cMemoryOwn);
    this.swigCPtr = cPtr;
  }
  
  public static long getCPtr(TileLayer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  
  protected void finalize() {
    delete();
  }

  /**
   * Can be called more than once. The flag is cleared before the native free, so repeated calls or
   * finalize() never free twice, and super.delete() resets the Layer state afterwards.
   */
  public synchronized void delete() {
    if (swigCPtr != 0)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        TileLayerModuleJNI.delete_TileLayer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean isUpdateInProgress() {
    return TileLayerModuleJNI.TileLayer_isUpdateInProgress(swigCPtr, this);
  }

  /**
   * Returns null for a zero pointer or for a failed reflective build. Callers have to handle null,
   * because no exception comes out of this method.
   */
  public static TileLayer swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn)
  {
    if (cPtr == 0) {
      return null;
    }
    else {
      Object director = TileLayerModuleJNI.TileLayer_swigGetDirectorObject(cPtr, null);
      if (director != null) {
        return (TileLayer)director;
      }
      else {
        String name = TileLayerModuleJNI.TileLayer_swigGetClassName(cPtr, null);
        try {
          // Only classes in com.evmeno.yolbil.layers can be found here. A native class name
          // outside the package leads to the null path.
          Class<?> clazz = Class.forName("com.evmeno.yolbil.layers." + name);
          java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor(long.class, boolean.class);
          Object obj = constructor.newInstance(cPtr, cMemoryOwn);
          return (TileLayer)obj;
        } catch (Exception e) {
          Log.error("Yolbil Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
          return null;
        }
      }
    }
  }

  public long swigGetRawPtr() {
    return TileLayerModuleJNI.TileLayer_swigGetRawPtr(swigCPtr, this);
  }
  public String swigGetClassName() {
    return TileLayerModuleJNI.TileLayer_swigGetClassName(swigCPtr, this);
  }
  public Object swigGetDirectorObject() {
    return TileLayerModuleJNI.TileLayer_swigGetDirectorObject(swigCPtr, this);
  }
}
