package com.bridatix.storesecurity;

public final class R {
  private R() {}
}
