package com.bridatix.accessibility;

public final class R {
  private R() {
  }
}
