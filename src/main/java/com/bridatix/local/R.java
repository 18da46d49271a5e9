package com.bridatix.local;

public final class R {
  private R() {}
}
