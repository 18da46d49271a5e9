package com.bridatix.network;

public final class R {
  private R() {}
}
