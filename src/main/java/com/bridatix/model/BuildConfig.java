package com.bridatix.model;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String LIBRARY_PACKAGE_NAME = "com.bridatix.model";
  public static final String BUILD_TYPE = "release";
  public static final String BASE_URL = "https://customer.example";
  public static final String MASTERPASS_MACRO_MERCHANT_ID = "MASTERPASS_MACRO_MERCHANT_ID_PLACEHOLDER";
  public static final String MASTERPASS_CLIENT_ID = "MASTERPASS_CLIENT_ID_PLACEHOLDER";
  public static final String MASTERPASS_BASE_URL = "https://ui.masterpassturkiye.com/v2";
  public static final String META_CDN = "https://cdn.example/index.txt";
  public static final String PASSENGER_BASE_URL = "https://apigateway.example";
  public static final String AWS_CAMPAIGN_URL = "https://campaign-files.example/";
  public static final String ADJUST_APP_TOKEN = "ADJUST_APP_TOKEN_PLACEHOLDER";
  public static final String AWS_S3_CONFIG = "https://config-files.example/";
  public static final String API_VERSION = "/v13/scooter/dispatch";
  public static final String INVITE_FRIEND_URL = "/voucher/index.html?code=";
  public static final String AWS_BAE_URL = "https://popup-files.example/";
  public static final String SOCKET_URL_PASSENGER = "wss://websocket-passenger.example/ws";
  public static final String INSIDER_PARTNER_NAME = "INSIDER_PARTNER_NAME_PLACEHOLDER";
  public static final String PASSENGER_API_VERSION = "/gw";
  public static final String VERSION_NAME = "6.4.0";
}
