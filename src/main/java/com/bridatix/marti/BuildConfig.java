package com.bridatix.marti;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bridatix.marti";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 711;
  public static final String VERSION_NAME = "7.7.0";
}
