package com.zhy.ricepensionNew;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zhy.ricepensionNew";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 348000;
  public static final String VERSION_NAME = "3.4.8";
  public static final boolean IS_NEW_ARCHITECTURE_ENABLED = false;
}
