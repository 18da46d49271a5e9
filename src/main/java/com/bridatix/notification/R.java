package com.bridatix.notification;

public final class R {
  private R() {}

  public static final class drawable {
    public static int ic_notification=0x7f0802a9;

    public static int ic_stat=0x7f0802f2;

    private drawable() {}
  }
}
