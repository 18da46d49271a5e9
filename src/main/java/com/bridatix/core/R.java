package com.bridatix.core;

public final class R {
  private R() {
  }

  public static final class id {
    private id() {
    }

    public static int view_binding_tag = 0x7f0b0ad5;
  }
}
