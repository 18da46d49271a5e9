package com.bridatix.module.driverapp;

public final class R {
  private R() {
  }
}
