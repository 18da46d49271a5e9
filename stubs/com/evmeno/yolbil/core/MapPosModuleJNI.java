// Stand-in for the Yolbil map SDK (not served by any registry; its native engine is absent): the native side of MapPos and its vectors, kept in Java memory.
package com.evmeno.yolbil.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * What the native library would hold for MapPos, MapPosVector and MapPosVectorVector: positions
 * ({x, y}) and lists of them, kept in Java memory under handles. Values are copied in and out,
 * as a native vector of values does.
 */
public class MapPosModuleJNI {

  private static final AtomicLong nextHandle = new AtomicLong(1);
  private static final Map<Long, Object> objects = new ConcurrentHashMap<>();

  private static long put(Object object) {
    long handle = nextHandle.getAndIncrement();
    objects.put(handle, object);
    return handle;
  }

  @SuppressWarnings("unchecked")
  private static <T> T at(long handle) {
    Object object = objects.get(handle);
    if (object == null) {
      throw new IllegalStateException("No object at handle " + handle);
    }
    return (T) object;
  }

  private static List<double[]> copyOf(List<double[]> poses) {
    List<double[]> copy = new ArrayList<>(poses.size());
    for (double[] pos : poses) {
      copy.add(pos.clone());
    }
    return copy;
  }

  public static long new_MapPos__SWIG_1(double x, double y) {
    return put(new double[] {x, y});
  }

  public static double MapPos_getX(long pos, MapPos pos_) {
    return MapPosModuleJNI.<double[]>at(pos)[0];
  }

  public static double MapPos_getY(long pos, MapPos pos_) {
    return MapPosModuleJNI.<double[]>at(pos)[1];
  }

  public static void delete_MapPos(long pos) {
    objects.remove(pos);
  }

  public static long new_MapPosVector__SWIG_0() {
    return put(new ArrayList<double[]>());
  }

  /** A vector of {@code n} zero positions. */
  public static long new_MapPosVector__SWIG_1(long n) {
    List<double[]> poses = new ArrayList<>();
    for (long i = 0; i < n; i++) {
      poses.add(new double[2]);
    }
    return put(poses);
  }

  public static long MapPosVector_size(long vector, MapPosVector vector_) {
    return MapPosModuleJNI.<List<double[]>>at(vector).size();
  }

  public static long MapPosVector_capacity(long vector, MapPosVector vector_) {
    return MapPosVector_size(vector, vector_);
  }

  public static void MapPosVector_reserve(long vector, MapPosVector vector_, long n) {
  }

  public static boolean MapPosVector_isEmpty(long vector, MapPosVector vector_) {
    return MapPosModuleJNI.<List<double[]>>at(vector).isEmpty();
  }

  public static void MapPosVector_clear(long vector, MapPosVector vector_) {
    MapPosModuleJNI.<List<double[]>>at(vector).clear();
  }

  public static void MapPosVector_add(long vector, MapPosVector vector_, long pos, MapPos pos_) {
    MapPosModuleJNI.<List<double[]>>at(vector).add(MapPosModuleJNI.<double[]>at(pos).clone());
  }

  public static long MapPosVector_get(long vector, MapPosVector vector_, int i) {
    return put(MapPosModuleJNI.<List<double[]>>at(vector).get(i).clone());
  }

  public static void MapPosVector_set(long vector, MapPosVector vector_, int i, long pos, MapPos pos_) {
    MapPosModuleJNI.<List<double[]>>at(vector).set(i, MapPosModuleJNI.<double[]>at(pos).clone());
  }

  public static long MapPosVector_swigGetRawPtr(long vector, MapPosVector vector_) {
    return vector;
  }

  public static void delete_MapPosVector(long vector) {
    objects.remove(vector);
  }

  public static long new_MapPosVectorVector__SWIG_0() {
    return put(new ArrayList<List<double[]>>());
  }

  /** A vector of {@code n} empty position vectors. */
  public static long new_MapPosVectorVector__SWIG_1(long n) {
    List<List<double[]>> vectors = new ArrayList<>();
    for (long i = 0; i < n; i++) {
      vectors.add(new ArrayList<>());
    }
    return put(vectors);
  }

  public static long MapPosVectorVector_size(long vectors, MapPosVectorVector vectors_) {
    return MapPosModuleJNI.<List<List<double[]>>>at(vectors).size();
  }

  public static long MapPosVectorVector_capacity(long vectors, MapPosVectorVector vectors_) {
    return MapPosVectorVector_size(vectors, vectors_);
  }

  public static void MapPosVectorVector_reserve(long vectors, MapPosVectorVector vectors_, long n) {
  }

  public static boolean MapPosVectorVector_isEmpty(long vectors, MapPosVectorVector vectors_) {
    return MapPosModuleJNI.<List<List<double[]>>>at(vectors).isEmpty();
  }

  public static void MapPosVectorVector_clear(long vectors, MapPosVectorVector vectors_) {
    MapPosModuleJNI.<List<List<double[]>>>at(vectors).clear();
  }

  public static void MapPosVectorVector_add(long vectors, MapPosVectorVector vectors_, long vector, MapPosVector vector_) {
    MapPosModuleJNI.<List<List<double[]>>>at(vectors).add(copyOf(at(vector)));
  }

  public static long MapPosVectorVector_get(long vectors, MapPosVectorVector vectors_, int i) {
    return put(copyOf(MapPosModuleJNI.<List<List<double[]>>>at(vectors).get(i)));
  }

  public static void MapPosVectorVector_set(long vectors, MapPosVectorVector vectors_, int i, long vector, MapPosVector vector_) {
    MapPosModuleJNI.<List<List<double[]>>>at(vectors).set(i, copyOf(at(vector)));
  }

  public static long MapPosVectorVector_swigGetRawPtr(long vectors, MapPosVectorVector vectors_) {
    return vectors;
  }

  public static void delete_MapPosVectorVector(long vectors) {
    objects.remove(vectors);
  }
}
