/*
 * Declares the native entry points that CullState forwards to. Each instance call takes the native
 * address plus the Java wrapper, and a JNI argument stays reachable until the call returns.
 */
package com.evmeno.yolbil.renderers.components;

import com.evmeno.yolbil.core.MapEnvelope;
import com.evmeno.yolbil.graphics.ViewState;
import com.evmeno.yolbil.projections.Projection;

public class CullStateModuleJNI {
  public final static native void delete_CullState(long jarg1);
  public final static native long new_CullState(long jarg1, MapEnvelope jarg1_, long jarg2, ViewState jarg2_);
  public final static native long CullState_getProjectionEnvelope(long jarg1, CullState jarg1_, long jarg2, Projection jarg2_);
  public final static native long CullState_getViewState(long jarg1, CullState jarg1_);
  public final static native long CullState_swigGetRawPtr(long jarg1, CullState jarg1_);
}
