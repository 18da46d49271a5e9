package com.pelnenor.nativekey;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.pelnenor.nativekey";
  public static final String BUILD_TYPE = "release";
  public static final String ACCOUNT_ID = "";
  public static final String APP_CODE = "";
  public static final boolean CHUCKER_ENABLED = false;
  public static final boolean STORE_VALIDATION_ENABLED = false;
  public static final boolean MOCK_LOCATION_CHECK_ENABLED = true;
  public static final String BASE_URL = "https://app.service.example";
  public static final String BASE_PASSENGER_URL = "https://edge.service.example";
  public static final String META_CDN = "https://static.service.example/index.txt";
  public static final String EVMENO = "";
  public static final String API_VERSION = "/v13/scooter/dispatch";
  public static final String SOCKET_URL = "wss://stream.service.example/ws";
  public static final String AWS_S3_CONFIG = "https://settings.service.example";
  public static final String AWS_CAMPAIGN = "https://promos.service.example";
  public static final String AWS_PO_KEY = "https://keys.service.example";
  public static final String SHARE_LOCATION_URL = "https://share.service.example/s.html";
  public static final String VERSION_NAME = "7.7.0";
}
