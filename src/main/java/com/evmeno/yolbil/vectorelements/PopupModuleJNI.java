/*
 * Declares the static native entry points that Popup forwards to. Each long jargN is a native
 * address sent along with its Java wrapper jargN_, the first pair being the popup. Long results
 * are addresses that Popup wraps, or reads as none when zero.
 */
package com.evmeno.yolbil.vectorelements;

import com.evmeno.yolbil.core.MapPos;
import com.evmeno.yolbil.core.ScreenPos;
import com.evmeno.yolbil.styles.PopupStyle;
import com.evmeno.yolbil.ui.ClickInfo;

public class PopupModuleJNI {
  public final static native float Popup_getAnchorPointX(long jarg1, Popup jarg1_);
  public final static native void Popup_setAnchorPointX(long jarg1, Popup jarg1_, float jarg2);
  public final static native float Popup_getAnchorPointY(long jarg1, Popup jarg1_);
  public final static native void Popup_setAnchorPointY(long jarg1, Popup jarg1_, float jarg2);
  /**
   * Takes x then y, matching Popup.setAnchorPoint.
   */
  public final static native void Popup_setAnchorPoint(long jarg1, Popup jarg1_, float jarg2, float jarg3);
  public final static native long Popup_getStyle(long jarg1, Popup jarg1_);
  public final static native void Popup_setStyle(long jarg1, Popup jarg1_, long jarg2, PopupStyle jarg2_);
  public final static native boolean Popup_processClick(long jarg1, Popup jarg1_, long jarg2, ClickInfo jarg2_, long jarg3, MapPos jarg3_, long jarg4, ScreenPos jarg4_);
  /**
   * Returns a native bitmap address, which Popup.drawBitmap wraps with ownership.
   */
  public final static native long Popup_drawBitmap(long jarg1, Popup jarg1_, long jarg2, ScreenPos jarg2_, float jarg3, float jarg4, float jarg5);
  public final static native long Popup_swigGetRawPtr(long jarg1, Popup jarg1_);
  public final static native String Popup_swigGetClassName(long jarg1, Popup jarg1_);
  public final static native Object Popup_swigGetDirectorObject(long jarg1, Popup jarg1_);
  public final static native long Popup_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Called only from Popup.delete, for an owned popup.
   */
  public final static native void delete_Popup(long jarg1);
}
