package com.syraren.anime_op_test;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.syraren.anime_op_test";
  public static final String BUILD_TYPE = "release";
  // Fields from default config.
  public static final String VERSION_NAME = "4.2";
  public static final int VERSION_CODE = 15;
}
