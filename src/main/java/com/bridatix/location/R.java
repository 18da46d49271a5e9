package com.bridatix.location;

public final class R {
  private R() {
  }
}
