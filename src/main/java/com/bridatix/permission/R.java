package com.bridatix.permission;

public final class R {
  private R() {}
}
