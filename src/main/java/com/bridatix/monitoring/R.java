package com.bridatix.monitoring;

public final class R {
  private R() {
  }

  public static final class id {
    public static int den_carousel_body_portrait = 0x7f0b0324;

    public static int den_carousel_image = 0x7f0b0325;

    public static int den_carousel_item_title = 0x7f0b0326;

    public static int den_carousel_left_arrow = 0x7f0b0327;

    public static int den_carousel_message = 0x7f0b0328;

    public static int den_carousel_portrait_current_image = 0x7f0b0329;

    public static int den_carousel_right_arrow = 0x7f0b032a;

    public static int den_carousel_title = 0x7f0b032b;

    private id() {
    }
  }

  public static final class layout {
    public static int den_carousel_collapsed = 0x7f0e0068;

    public static int den_carousel_portrait = 0x7f0e0069;

    private layout() {
    }
  }

  public static final class xml {
    public static int remote_config_defaults = 0x7f18000c;

    private xml() {
    }
  }
}
