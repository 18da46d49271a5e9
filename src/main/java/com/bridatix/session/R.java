package com.bridatix.session;

public final class R {
  private R() {
  }
}
