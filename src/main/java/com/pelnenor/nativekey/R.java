package com.pelnenor.nativekey;

public final class R {
  private R() {
  }
}
