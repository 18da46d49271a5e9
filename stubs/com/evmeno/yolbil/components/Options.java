// Stand-in for the Yolbil map SDK (not served by any registry; its native engine is absent): the options of a MapView.
package com.evmeno.yolbil.components;

import com.evmeno.yolbil.projections.Projection;

/** The options of a MapView. */
public class Options {

  private Projection baseProjection;

  public Projection getBaseProjection() {
    return baseProjection;
  }

  public void setBaseProjection(Projection baseProjection) {
    this.baseProjection = baseProjection;
  }
}
