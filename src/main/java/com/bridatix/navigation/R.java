package com.bridatix.navigation;

public final class R {
  private R() {}
}
