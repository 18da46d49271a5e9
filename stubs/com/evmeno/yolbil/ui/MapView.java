// Stand-in for the Yolbil map SDK (not served by any registry; its native renderer is absent): the map view; it draws no map.
package com.evmeno.yolbil.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.evmeno.yolbil.components.Options;

/** Where the map would render: a plain grey area, since the native renderer is absent. */
public class MapView extends View {

  private final Options options = new Options();

  public MapView(Context context) {
    this(context, null);
  }

  public MapView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setBackgroundColor(Color.LTGRAY);
  }

  public Options getOptions() {
    return options;
  }

  /** Nothing renders here either way. */
  public void setRenderDisabled(boolean renderDisabled) {
  }
}
